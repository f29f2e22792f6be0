package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_merchant_swagcode, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutMerchantSwagcodeBinding extends ViewDataBinding {

    public LayoutMerchantSwagcodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
