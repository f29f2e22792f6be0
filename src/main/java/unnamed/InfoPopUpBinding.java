/*
 * Wraps info_pop_up's root view and keeps its one text view, found by id info_text, for code that
 * fills in the pop-up's text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/** Binding of info_pop_up.xml: its views with ids, as the data-binding compiler generates them. */
public class InfoPopUpBinding extends ViewDataBinding {
    @NonNull
    public final TextView infoText;

    /**
     * Passes 0 bound variables and the looked-up text view to the protected constructor, which is
     * where the field is actually set.
     */
    public InfoPopUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0,
            root.findViewById(R.id.info_text));
    }

    protected InfoPopUpBinding(Object bindingComponent, View root, int localFieldCount, TextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.infoText = infoText;
    }
}
