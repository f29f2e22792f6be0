package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_feedback_thanks, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentFeedbackThanksBinding extends ViewDataBinding {

    public FragmentFeedbackThanksBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
