package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_daily_poll_answer, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowDailyPollAnswerBinding extends ViewDataBinding {

    public RowDailyPollAnswerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
