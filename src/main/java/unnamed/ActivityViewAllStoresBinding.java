package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_view_all_stores, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityViewAllStoresBinding extends ViewDataBinding {

    public ActivityViewAllStoresBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
