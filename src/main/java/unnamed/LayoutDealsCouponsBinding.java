package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_deals_coupons, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutDealsCouponsBinding extends ViewDataBinding {

    public LayoutDealsCouponsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
