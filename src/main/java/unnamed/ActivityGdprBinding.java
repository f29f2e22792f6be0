package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_gdpr, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityGdprBinding extends ViewDataBinding {

    public ActivityGdprBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
