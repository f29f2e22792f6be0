package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of info_pop_up.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class InfoPopUpBinding extends ViewDataBinding {
    @NonNull
    public final TextView infoText;

    protected InfoPopUpBinding(Object bindingComponent, View root, int localFieldCount, TextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.infoText = infoText;
    }
}
