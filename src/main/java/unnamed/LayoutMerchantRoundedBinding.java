package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_merchant_rounded, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutMerchantRoundedBinding extends ViewDataBinding {

    public LayoutMerchantRoundedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
