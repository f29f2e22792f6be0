package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_answer_not_verified, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutAnswerNotVerifiedBinding extends ViewDataBinding {

    public LayoutAnswerNotVerifiedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
