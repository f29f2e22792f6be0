package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_receipt_scan_result, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutReceiptScanResultBinding extends ViewDataBinding {

    public LayoutReceiptScanResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
