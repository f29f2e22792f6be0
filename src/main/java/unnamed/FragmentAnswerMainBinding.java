package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_answer_main, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentAnswerMainBinding extends ViewDataBinding {

    public FragmentAnswerMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
