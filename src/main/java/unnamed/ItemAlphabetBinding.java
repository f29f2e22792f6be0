package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_alphabet, as DataBinderMapperImpl creates it; no code reads its views. */
public class ItemAlphabetBinding extends ViewDataBinding {

    public ItemAlphabetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
