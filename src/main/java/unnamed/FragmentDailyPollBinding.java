package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout fragment_daily_poll, as DataBinderMapperImpl creates it: the daily poll's views, which the rows and screens that include it read as DailyPollsRootBinding. */
public class FragmentDailyPollBinding extends DailyPollsRootBinding {

    public FragmentDailyPollBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
