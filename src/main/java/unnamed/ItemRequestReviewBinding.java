package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout item_request_review, as DataBinderMapperImpl creates it; no code reads its views. */
public class ItemRequestReviewBinding extends ViewDataBinding {

    public ItemRequestReviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
