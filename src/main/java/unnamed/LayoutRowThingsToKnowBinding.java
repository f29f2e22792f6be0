package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_row_things_to_know.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class LayoutRowThingsToKnowBinding extends ViewDataBinding {
    @NonNull
    public final TextView thingToKnowTv;

    protected LayoutRowThingsToKnowBinding(Object bindingComponent, View root, int localFieldCount, TextView thingToKnowTv) {
        super(bindingComponent, root, localFieldCount);
        this.thingToKnowTv = thingToKnowTv;
    }
}
