package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_select_nearby_store, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowSelectNearbyStoreBinding extends ViewDataBinding {

    public RowSelectNearbyStoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
