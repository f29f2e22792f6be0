package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_submit_page, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivitySubmitPageBinding extends ViewDataBinding {

    public ActivitySubmitPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
