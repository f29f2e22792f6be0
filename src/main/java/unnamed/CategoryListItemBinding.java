package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout category_list_item, as DataBinderMapperImpl creates it; no code reads its views. */
public class CategoryListItemBinding extends ViewDataBinding {

    public CategoryListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
