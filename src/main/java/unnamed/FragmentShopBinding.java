package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_shop, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentShopBinding extends ViewDataBinding {

    public FragmentShopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
