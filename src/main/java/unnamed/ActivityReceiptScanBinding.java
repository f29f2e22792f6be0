package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_receipt_scan, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityReceiptScanBinding extends ViewDataBinding {

    public ActivityReceiptScanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
