package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_home_magic_product_brand, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowHomeMagicProductBrandBinding extends ViewDataBinding {

    public RowHomeMagicProductBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
