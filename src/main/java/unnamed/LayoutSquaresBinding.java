package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_squares, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutSquaresBinding extends ViewDataBinding {

    public LayoutSquaresBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
