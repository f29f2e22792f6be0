package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_location_permission_dialog, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentLocationPermissionDialogBinding extends ViewDataBinding {

    public FragmentLocationPermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
