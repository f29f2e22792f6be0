package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_offer, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentOfferBinding extends ViewDataBinding {

    public FragmentOfferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
