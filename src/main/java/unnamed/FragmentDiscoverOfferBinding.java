package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_discover_offer, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentDiscoverOfferBinding extends ViewDataBinding {

    public FragmentDiscoverOfferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
