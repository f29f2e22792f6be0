package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_no_survey, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutNoSurveyBinding extends ViewDataBinding {

    public LayoutNoSurveyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
