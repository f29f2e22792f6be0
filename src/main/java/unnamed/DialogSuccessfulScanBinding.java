package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout dialog_successful_scan, as DataBinderMapperImpl creates it; no code reads its views. */
public class DialogSuccessfulScanBinding extends ViewDataBinding {

    public DialogSuccessfulScanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
