package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_daily_goal_streaks, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentDailyGoalStreaksBinding extends ViewDataBinding {

    public FragmentDailyGoalStreaksBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
