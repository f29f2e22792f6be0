package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_open_permission_new, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentOpenPermissionNewBinding extends ViewDataBinding {

    public FragmentOpenPermissionNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
