package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_answer_profile_survey, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityAnswerProfileSurveyBinding extends ViewDataBinding {

    public ActivityAnswerProfileSurveyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
