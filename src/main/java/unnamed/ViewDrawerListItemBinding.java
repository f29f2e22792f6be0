package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout view_drawer_list_item, as DataBinderMapperImpl creates it; no code reads its views. */
public class ViewDrawerListItemBinding extends ViewDataBinding {

    public ViewDrawerListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
