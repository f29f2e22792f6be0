package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_merchants_viewpager, as DataBinderMapperImpl creates it; no code reads its views. */
public class ItemMerchantsViewpagerBinding extends ViewDataBinding {

    public ItemMerchantsViewpagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
