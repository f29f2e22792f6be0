package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_forget_password_step1, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentForgetPasswordStep1Binding extends ViewDataBinding {

    public FragmentForgetPasswordStep1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
