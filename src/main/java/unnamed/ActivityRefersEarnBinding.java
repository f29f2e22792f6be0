package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_refers_earn, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityRefersEarnBinding extends ViewDataBinding {

    public ActivityRefersEarnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
