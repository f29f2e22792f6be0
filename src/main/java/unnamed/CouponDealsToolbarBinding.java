package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout coupon_deals_toolbar, as DataBinderMapperImpl creates it; no code reads its views. */
public class CouponDealsToolbarBinding extends ViewDataBinding {

    public CouponDealsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
