package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_merchant, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowMerchantBinding extends ViewDataBinding {

    public RowMerchantBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
