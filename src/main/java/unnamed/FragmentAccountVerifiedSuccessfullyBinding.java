package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_account_verified_successfully, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentAccountVerifiedSuccessfullyBinding extends ViewDataBinding {

    public FragmentAccountVerifiedSuccessfullyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
