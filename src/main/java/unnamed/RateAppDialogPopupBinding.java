package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout rate_app_dialog_popup, as DataBinderMapperImpl creates it; no code reads its views. */
public class RateAppDialogPopupBinding extends ViewDataBinding {

    public RateAppDialogPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
