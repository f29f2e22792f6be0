package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_every_day_receipt, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutEveryDayReceiptBinding extends ViewDataBinding {

    public LayoutEveryDayReceiptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
