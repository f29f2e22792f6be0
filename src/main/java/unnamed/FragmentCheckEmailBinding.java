/*
 * Wraps the fragment_check_email layout: the email text, an error text for a failed verification
 * send and a resend button. The public constructor finds these by id and keeps them in final
 * fields. Static inflate and bind methods create the binding from a LayoutInflater or an existing
 * view, each with DataBindingUtil's default component.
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
 * Binding for fragment_check_email: its views by id.
 */
public class FragmentCheckEmailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvErrSendingVerificationText;

    @NonNull
    public final Button btnResendEmail;

    /**
     * The ids are looked up as written, with their mixed case (tv_Email,
     * tv_ErrSendingVerificationText). Renaming them in the layout needs the same change here, or
     * the lookup gives null.
     */
    public FragmentCheckEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0,
                root.findViewById(R.id.tv_Email),
                root.findViewById(R.id.tv_ErrSendingVerificationText),
                root.findViewById(R.id.btn_resend_email));
    }

    protected FragmentCheckEmailBinding(Object bindingComponent, View root, int localFieldCount, TextView tvEmail, TextView tvErrSendingVerificationText, Button btnResendEmail) {
        super(bindingComponent, root, localFieldCount);
        this.tvEmail = tvEmail;
        this.tvErrSendingVerificationText = tvErrSendingVerificationText;
        this.btnResendEmail = btnResendEmail;
    }

    @NonNull
    public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates and binds in one step. When attachToRoot is true, the new view is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCheckEmailBinding bind(@NonNull View view) {
        return (FragmentCheckEmailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_check_email);
    }
}
