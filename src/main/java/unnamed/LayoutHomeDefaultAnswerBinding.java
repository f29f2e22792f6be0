package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_home_default_answer, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutHomeDefaultAnswerBinding extends ViewDataBinding {

    public LayoutHomeDefaultAnswerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
