package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout dialog_app_rating, as DataBinderMapperImpl creates it; no code reads its views. */
public class DialogAppRatingBinding extends ViewDataBinding {

    public DialogAppRatingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
