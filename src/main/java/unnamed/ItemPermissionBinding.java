package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_permission, as DataBinderMapperImpl creates it; no code reads its views. */
public class ItemPermissionBinding extends ViewDataBinding {

    public ItemPermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
