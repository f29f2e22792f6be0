package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_revu, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentRevuBinding extends ViewDataBinding {

    public FragmentRevuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
