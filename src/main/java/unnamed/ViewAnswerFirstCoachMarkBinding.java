package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout view_answer_first_coach_mark, as DataBinderMapperImpl creates it; no code reads its views. */
public class ViewAnswerFirstCoachMarkBinding extends ViewDataBinding {

    public ViewAnswerFirstCoachMarkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
