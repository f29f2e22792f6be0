package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_native_instore, as DataBinderMapperImpl creates it; no code reads its views. */
public class ItemNativeInstoreBinding extends ViewDataBinding {

    public ItemNativeInstoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
