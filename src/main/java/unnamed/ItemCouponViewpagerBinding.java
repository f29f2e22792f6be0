package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_coupon_viewpager, as DataBinderMapperImpl creates it; no code reads its views. */
public class ItemCouponViewpagerBinding extends ViewDataBinding {

    public ItemCouponViewpagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
