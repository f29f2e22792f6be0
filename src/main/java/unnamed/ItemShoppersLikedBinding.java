package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_shoppers_liked, as DataBinderMapperImpl creates it; no code reads its views. */
public class ItemShoppersLikedBinding extends ViewDataBinding {

    public ItemShoppersLikedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
