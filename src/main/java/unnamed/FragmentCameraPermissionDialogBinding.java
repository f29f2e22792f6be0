package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_camera_permission_dialog, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentCameraPermissionDialogBinding extends ViewDataBinding {

    public FragmentCameraPermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
