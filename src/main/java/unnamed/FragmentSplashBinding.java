package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_splash, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentSplashBinding extends ViewDataBinding {

    public FragmentSplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
