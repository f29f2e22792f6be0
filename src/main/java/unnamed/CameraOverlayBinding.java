package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout camera_overlay, as DataBinderMapperImpl creates it; no code reads its views. */
public class CameraOverlayBinding extends ViewDataBinding {

    public CameraOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
