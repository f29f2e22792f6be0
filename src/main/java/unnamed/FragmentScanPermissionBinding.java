package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_scan_permission, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentScanPermissionBinding extends ViewDataBinding {

    public FragmentScanPermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
