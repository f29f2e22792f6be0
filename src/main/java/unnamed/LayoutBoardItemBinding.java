package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_board_item, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutBoardItemBinding extends ViewDataBinding {

    public LayoutBoardItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
