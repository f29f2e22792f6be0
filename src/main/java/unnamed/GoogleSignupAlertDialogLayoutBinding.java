package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout google_signup_alert_dialog_layout, as DataBinderMapperImpl creates it; no code reads its views. */
public class GoogleSignupAlertDialogLayoutBinding extends ViewDataBinding {

    public GoogleSignupAlertDialogLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
