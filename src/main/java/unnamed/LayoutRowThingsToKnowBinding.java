/*
 * Keeps a reference to the row's thing_to_know_tv text view, found once under root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/** Binding of layout_row_things_to_know.xml: its views with ids, as the data-binding compiler generates them. */
public class LayoutRowThingsToKnowBinding extends ViewDataBinding {
    @NonNull
    public final TextView thingToKnowTv;

    public LayoutRowThingsToKnowBinding(DataBindingComponent bindingComponent, View root) {
        // Passes zero as the local field count, so ViewDataBinding tracks no observable variables
        // for this row.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.thing_to_know_tv));
    }

    /**
     * The lookup runs while this() evaluates its arguments, before super is reached.
     */
    protected LayoutRowThingsToKnowBinding(Object bindingComponent, View root, int localFieldCount, TextView thingToKnowTv) {
        super(bindingComponent, root, localFieldCount);
        this.thingToKnowTv = thingToKnowTv;
    }
}
