package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_deals_viewpager, as DataBinderMapperImpl creates it; no code reads its views. */
public class ItemDealsViewpagerBinding extends ViewDataBinding {

    public ItemDealsViewpagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
