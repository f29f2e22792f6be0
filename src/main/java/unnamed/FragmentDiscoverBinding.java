package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_discover, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentDiscoverBinding extends ViewDataBinding {

    public FragmentDiscoverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
