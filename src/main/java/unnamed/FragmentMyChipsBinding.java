package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_my_chips.xml: its views with ids, as the data-binding compiler generates them. */
public class FragmentMyChipsBinding extends ViewDataBinding {

    public FragmentMyChipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0);
    }

    protected FragmentMyChipsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }
}
