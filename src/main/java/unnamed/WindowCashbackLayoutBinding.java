package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout window_cashback_layout, as DataBinderMapperImpl creates it; no code reads its views. */
public class WindowCashbackLayoutBinding extends ViewDataBinding {

    public WindowCashbackLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
