package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_onboarding_task, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowOnboardingTaskBinding extends ViewDataBinding {

    public RowOnboardingTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
