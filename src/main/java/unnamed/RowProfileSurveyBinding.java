package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_profile_survey, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowProfileSurveyBinding extends ViewDataBinding {

    public RowProfileSurveyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
