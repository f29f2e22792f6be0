package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_answer_survey_success, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityAnswerSurveySuccessBinding extends ViewDataBinding {

    public ActivityAnswerSurveySuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
