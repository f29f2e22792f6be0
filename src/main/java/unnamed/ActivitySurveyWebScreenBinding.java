package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_survey_web_screen, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivitySurveyWebScreenBinding extends ViewDataBinding {

    public ActivitySurveyWebScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
