package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_swagcode_item, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowSwagcodeItemBinding extends ViewDataBinding {

    public RowSwagcodeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
