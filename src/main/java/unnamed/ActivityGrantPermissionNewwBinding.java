package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_grant_permission_neww, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityGrantPermissionNewwBinding extends ViewDataBinding {

    public ActivityGrantPermissionNewwBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
