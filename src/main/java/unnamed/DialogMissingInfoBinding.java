package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout dialog_missing_info, as DataBinderMapperImpl creates it; no code reads its views. */
public class DialogMissingInfoBinding extends ViewDataBinding {

    public DialogMissingInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
