package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_timer_wheel, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutTimerWheelBinding extends ViewDataBinding {

    public LayoutTimerWheelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
