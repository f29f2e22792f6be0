package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_survey_blocked, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutSurveyBlockedBinding extends ViewDataBinding {

    public LayoutSurveyBlockedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
