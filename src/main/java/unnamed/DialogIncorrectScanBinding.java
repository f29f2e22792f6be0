package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout dialog_incorrect_scan, as DataBinderMapperImpl creates it; no code reads its views. */
public class DialogIncorrectScanBinding extends ViewDataBinding {

    public DialogIncorrectScanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
