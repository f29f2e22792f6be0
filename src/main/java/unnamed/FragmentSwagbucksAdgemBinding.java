package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_swagbucks_adgem, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentSwagbucksAdgemBinding extends ViewDataBinding {

    public FragmentSwagbucksAdgemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
