package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_shop_root, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentShopRootBinding extends ViewDataBinding {

    public FragmentShopRootBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
