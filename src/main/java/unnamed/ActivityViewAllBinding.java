package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_view_all, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityViewAllBinding extends ViewDataBinding {

    public ActivityViewAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
