package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_swagcode_input, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivitySwagcodeInputBinding extends ViewDataBinding {

    public ActivitySwagcodeInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
