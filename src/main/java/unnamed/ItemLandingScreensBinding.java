package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_landing_screens, as DataBinderMapperImpl creates it; no code reads its views. */
public class ItemLandingScreensBinding extends ViewDataBinding {

    public ItemLandingScreensBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
