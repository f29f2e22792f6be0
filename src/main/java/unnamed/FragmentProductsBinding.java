package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_products, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentProductsBinding extends ViewDataBinding {

    public FragmentProductsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
