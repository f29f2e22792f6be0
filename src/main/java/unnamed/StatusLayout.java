package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout survey_status, as DataBinderMapperImpl creates it (AnswerMainBinding's StatusLayout); no code reads its views. */
public class StatusLayout extends ViewDataBinding {

    public StatusLayout(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
