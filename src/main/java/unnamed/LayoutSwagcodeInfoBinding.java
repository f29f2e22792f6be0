package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_swagcode_info, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutSwagcodeInfoBinding extends ViewDataBinding {

    public LayoutSwagcodeInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
