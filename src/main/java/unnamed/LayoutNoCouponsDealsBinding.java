package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_no_coupons_deals, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutNoCouponsDealsBinding extends ViewDataBinding {

    public LayoutNoCouponsDealsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
