package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_pre_register_swago, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutPreRegisterSwagoBinding extends ViewDataBinding {

    public LayoutPreRegisterSwagoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
