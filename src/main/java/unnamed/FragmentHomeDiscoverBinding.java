package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_home_discover, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentHomeDiscoverBinding extends ViewDataBinding {

    public FragmentHomeDiscoverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
