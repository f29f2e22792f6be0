package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_home_shop, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowHomeShopBinding extends ViewDataBinding {

    public RowHomeShopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
