package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_answer_not_verified, as DataBinderMapperImpl creates it (AnswerMainBinding's NoVerifiedLayout); no code reads its views. */
public class NoVerifiedLayout extends ViewDataBinding {

    public NoVerifiedLayout(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
