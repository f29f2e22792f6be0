package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_supported_activity, as DataBinderMapperImpl creates it; no code reads its views. */
public class ItemSupportedActivityBinding extends ViewDataBinding {

    public ItemSupportedActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
