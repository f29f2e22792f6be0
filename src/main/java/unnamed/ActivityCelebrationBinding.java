package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_celebration, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityCelebrationBinding extends ViewDataBinding {

    public ActivityCelebrationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
