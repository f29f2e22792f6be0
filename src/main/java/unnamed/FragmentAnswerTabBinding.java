package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_answer_tab, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentAnswerTabBinding extends ViewDataBinding {

    public FragmentAnswerTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
