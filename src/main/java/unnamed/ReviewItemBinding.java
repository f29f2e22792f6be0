package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_uhoh_request_review, as DataBinderMapperImpl creates it; no code reads its views. */
public class ReviewItemBinding extends ViewDataBinding {

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
