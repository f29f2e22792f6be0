package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout float_layout, as DataBinderMapperImpl creates it; no code reads its views. */
public class FloatLayoutBinding extends ViewDataBinding {

    public FloatLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
