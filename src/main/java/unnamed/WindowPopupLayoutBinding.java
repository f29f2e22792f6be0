package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout window_popup_layout, as DataBinderMapperImpl creates it; no code reads its views. */
public class WindowPopupLayoutBinding extends ViewDataBinding {

    public WindowPopupLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
