package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_limit_reached, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentLimitReachedBinding extends ViewDataBinding {

    public FragmentLimitReachedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
