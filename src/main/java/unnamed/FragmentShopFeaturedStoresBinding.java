package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_shop_featured_stores, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentShopFeaturedStoresBinding extends ViewDataBinding {

    public FragmentShopFeaturedStoresBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
