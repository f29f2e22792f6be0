package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_bonus_timer, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutBonusTimerBinding extends ViewDataBinding {

    public LayoutBonusTimerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
