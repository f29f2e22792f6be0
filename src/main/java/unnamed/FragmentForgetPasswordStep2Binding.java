/*
 * Exposes a login button and a back-to-login text of the fragment_forget_password_step2 layout.
 * The public constructor finds them by id and the protected one stores them. The static inflate
 * overloads build a new view tree and binding from an inflater, and bind wraps a view that is
 * already inflated; all use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_forget_password_step2: its views by id.
 */
public class FragmentForgetPasswordStep2Binding extends ViewDataBinding {
    @NonNull
    public final Button loginButton;

    @NonNull
    public final TextView backToLoginButton;

    public FragmentForgetPasswordStep2Binding(DataBindingComponent bindingComponent, View root) {
        // Both lookups return null if the layout lacks the id. backToLoginButton is typed
        // TextView, so only TextView methods are available on it.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.loginButton),
                root.findViewById(R.id.backToLoginButton));
    }

    protected FragmentForgetPasswordStep2Binding(Object bindingComponent, View root, int localFieldCount, Button loginButton, TextView backToLoginButton) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.backToLoginButton = backToLoginButton;
    }

    @NonNull
    public static FragmentForgetPasswordStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is not attached, and its layout params
        // are not taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgetPasswordStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_password_step2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForgetPasswordStep2Binding bind(@NonNull View view) {
        return (FragmentForgetPasswordStep2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forget_password_step2);
    }
}
