package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_select_to_scan_barcode, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowSelectToScanBarcodeBinding extends ViewDataBinding {

    public RowSelectToScanBarcodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
