package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_item_store_1, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowItemStore1Binding extends ViewDataBinding {

    public RowItemStore1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
