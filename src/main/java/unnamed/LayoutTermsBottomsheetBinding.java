package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_terms_bottomsheet, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutTermsBottomsheetBinding extends ViewDataBinding {

    public LayoutTermsBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
