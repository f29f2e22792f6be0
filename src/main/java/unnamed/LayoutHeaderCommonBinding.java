package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_header_common, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutHeaderCommonBinding extends ViewDataBinding {

    public LayoutHeaderCommonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
