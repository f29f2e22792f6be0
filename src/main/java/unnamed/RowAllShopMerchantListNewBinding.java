package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_all_shop_merchant_list_new, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowAllShopMerchantListNewBinding extends ViewDataBinding {

    public RowAllShopMerchantListNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
