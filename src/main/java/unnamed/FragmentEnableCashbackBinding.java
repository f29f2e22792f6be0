package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_enable_cashback, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentEnableCashbackBinding extends ViewDataBinding {

    public FragmentEnableCashbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
