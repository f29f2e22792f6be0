package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout survey_status, as DataBinderMapperImpl creates it; no code reads its views. */
public class SurveyStatusBinding extends ViewDataBinding {

    public SurveyStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
