package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout view_alert_coach_mark, as DataBinderMapperImpl creates it; no code reads its views. */
public class ViewAlertCoachMarkBinding extends ViewDataBinding {

    public ViewAlertCoachMarkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
