package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_browser_compatibility, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentBrowserCompatibilityBinding extends ViewDataBinding {

    public FragmentBrowserCompatibilityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
