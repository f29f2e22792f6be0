package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_survey_blocked, as DataBinderMapperImpl creates it (AnswerMainBinding's SurveyBlockedLayout); no code reads its views. */
public class SurveyBlockedLayout extends ViewDataBinding {

    public SurveyBlockedLayout(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
