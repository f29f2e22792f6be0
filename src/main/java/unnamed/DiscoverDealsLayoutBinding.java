package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout discover_deals_layout, as DataBinderMapperImpl creates it; no code reads its views. */
public class DiscoverDealsLayoutBinding extends ViewDataBinding {

    public DiscoverDealsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
