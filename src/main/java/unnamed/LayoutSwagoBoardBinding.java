package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_swago_board, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutSwagoBoardBinding extends ViewDataBinding {

    public LayoutSwagoBoardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
