package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_item_store, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowItemStoreBinding extends ViewDataBinding {

    public RowItemStoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
