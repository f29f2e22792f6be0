package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout camera_image_item, as DataBinderMapperImpl creates it; no code reads its views. */
public class CameraImageItemBinding extends ViewDataBinding {

    public CameraImageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
