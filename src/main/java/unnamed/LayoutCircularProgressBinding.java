package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_circular_progress, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutCircularProgressBinding extends ViewDataBinding {

    public LayoutCircularProgressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
