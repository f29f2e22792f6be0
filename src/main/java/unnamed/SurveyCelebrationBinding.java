package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_answer_survey_success_offeritem, as DataBinderMapperImpl creates it; no code reads its views. */
public class SurveyCelebrationBinding extends ViewDataBinding {

    public SurveyCelebrationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
