package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_answer_surveys, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowAnswerSurveysBinding extends ViewDataBinding {

    public RowAnswerSurveysBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
