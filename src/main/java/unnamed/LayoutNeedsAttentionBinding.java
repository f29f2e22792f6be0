package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_needs_attention, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutNeedsAttentionBinding extends ViewDataBinding {

    public LayoutNeedsAttentionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
