package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout popup_window, as DataBinderMapperImpl creates it; no code reads its views. */
public class PopupWindowBinding extends ViewDataBinding {

    public PopupWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
