package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_top_deals, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentTopDealsBinding extends ViewDataBinding {

    public FragmentTopDealsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
