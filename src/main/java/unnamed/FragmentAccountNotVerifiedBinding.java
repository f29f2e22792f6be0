package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_account_not_verified, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentAccountNotVerifiedBinding extends ViewDataBinding {

    public FragmentAccountNotVerifiedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
