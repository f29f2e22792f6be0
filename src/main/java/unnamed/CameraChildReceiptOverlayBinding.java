package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout camera_child_receipt_overlay, as DataBinderMapperImpl creates it; no code reads its views. */
public class CameraChildReceiptOverlayBinding extends ViewDataBinding {

    public CameraChildReceiptOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
