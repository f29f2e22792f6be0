package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_common_recycler, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutCommonRecyclerBinding extends ViewDataBinding {

    public LayoutCommonRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
