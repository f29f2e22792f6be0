package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_feedback, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentFeedbackBinding extends ViewDataBinding {

    public FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
