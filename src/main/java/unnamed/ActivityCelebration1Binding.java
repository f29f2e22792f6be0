package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_celebration1, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityCelebration1Binding extends ViewDataBinding {

    public ActivityCelebration1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
