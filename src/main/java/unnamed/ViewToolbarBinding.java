package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout view_toolbar, as DataBinderMapperImpl creates it; no code reads its views. */
public class ViewToolbarBinding extends ViewDataBinding {

    public ViewToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
