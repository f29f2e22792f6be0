package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout view_watch_second_coach_mark, as DataBinderMapperImpl creates it; no code reads its views. */
public class ViewWatchSecondCoachMarkBinding extends ViewDataBinding {

    public ViewWatchSecondCoachMarkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
