package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_shop_all_stores, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentShopAllStoresBinding extends ViewDataBinding {

    public FragmentShopAllStoresBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
