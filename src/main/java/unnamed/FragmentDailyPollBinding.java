package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_daily_poll, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentDailyPollBinding extends ViewDataBinding {

    public FragmentDailyPollBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
