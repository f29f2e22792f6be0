package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_online_special_terms, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutOnlineSpecialTermsBinding extends ViewDataBinding {

    public LayoutOnlineSpecialTermsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
