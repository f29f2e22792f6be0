package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_location_permission, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentLocationPermissionBinding extends ViewDataBinding {

    public FragmentLocationPermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
