package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_camera_permission, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentCameraPermissionBinding extends ViewDataBinding {

    public FragmentCameraPermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
