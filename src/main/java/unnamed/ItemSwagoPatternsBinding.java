package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_swago_patterns, as DataBinderMapperImpl creates it; no code reads its views. */
public class ItemSwagoPatternsBinding extends ViewDataBinding {

    public ItemSwagoPatternsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
