package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_discover_adgem_offers, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowDiscoverAdgemOffersBinding extends ViewDataBinding {

    public RowDiscoverAdgemOffersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
