package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout row_top_deals, as DataBinderMapperImpl creates it; no code reads its views. */
public class RowTopDealsBinding extends ViewDataBinding {

    public RowTopDealsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
