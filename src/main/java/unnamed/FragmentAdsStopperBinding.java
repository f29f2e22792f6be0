package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_ads_stopper, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentAdsStopperBinding extends ViewDataBinding {

    public FragmentAdsStopperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
