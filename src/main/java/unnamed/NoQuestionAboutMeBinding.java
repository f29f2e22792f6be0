package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout no_question_about_me, as DataBinderMapperImpl creates it; no code reads its views. */
public class NoQuestionAboutMeBinding extends ViewDataBinding {

    public NoQuestionAboutMeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
