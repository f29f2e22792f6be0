package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout toolbar, as DataBinderMapperImpl creates it; no code reads its views. */
public class ToolbarBinding extends ViewDataBinding {

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
