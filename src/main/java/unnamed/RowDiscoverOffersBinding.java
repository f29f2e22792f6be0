package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_discover_offers, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowDiscoverOffersBinding extends ViewDataBinding {

    public RowDiscoverOffersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
