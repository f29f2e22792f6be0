package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_home_answer_task, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutHomeAnswerTaskBinding extends ViewDataBinding {

    public LayoutHomeAnswerTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
