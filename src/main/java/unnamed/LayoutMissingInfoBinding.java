package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_missing_info, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutMissingInfoBinding extends ViewDataBinding {

    public LayoutMissingInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
