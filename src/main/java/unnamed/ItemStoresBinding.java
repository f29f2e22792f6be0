package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_stores, as DataBinderMapperImpl creates it; no code reads its views. */
public class ItemStoresBinding extends ViewDataBinding {

    public ItemStoresBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
