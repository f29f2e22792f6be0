package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout view_navigation_drawer_header, as DataBinderMapperImpl creates it; no code reads its views. */
public class ViewNavigationDrawerHeaderBinding extends ViewDataBinding {

    public ViewNavigationDrawerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
