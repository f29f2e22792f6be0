package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_congrats_page, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityCongratsPageBinding extends ViewDataBinding {

    public ActivityCongratsPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
