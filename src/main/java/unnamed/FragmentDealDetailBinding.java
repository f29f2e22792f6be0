package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_deal_detail, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentDealDetailBinding extends ViewDataBinding {

    public FragmentDealDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
