package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_select_to_scan, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentSelectToScanBinding extends ViewDataBinding {

    public FragmentSelectToScanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
