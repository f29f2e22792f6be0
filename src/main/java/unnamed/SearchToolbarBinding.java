package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout search_toolbar, as DataBinderMapperImpl creates it; no code reads its views. */
public class SearchToolbarBinding extends ViewDataBinding {

    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
