/*
 * Holds the views of fragment_otpview: the check-your-SMS prompt, the code field, the invalid-code
 * text, the verify button and the code-not-received text. A binding comes from the public
 * constructor over a root, from inflate, which builds the layout, or from bind over a view already
 * inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_otpview: its views by id.
 */
public class FragmentOtpviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCheckYourSms;

    @NonNull
    public final EditText etOtp;

    @NonNull
    public final TextView tvInvalidCode;

    @NonNull
    public final Button btnVerifyCode;

    @NonNull
    public final TextView tvOtpNotReceived;

    public FragmentOtpviewBinding(DataBindingComponent bindingComponent, View root) {
        // The parameters carry no nullness marks, but root must be non-null because findViewById
        // is called on it; ids mix case (tv_CheckYourSms, et_otp), so each lookup has to match the
        // layout's id exactly.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.tv_CheckYourSms),
                root.findViewById(R.id.et_otp),
                root.findViewById(R.id.tv_InvalidCode),
                root.findViewById(R.id.btn_verify_code),
                root.findViewById(R.id.tv_OtpNotReceived));
    }

    protected FragmentOtpviewBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCheckYourSms, EditText etOtp, TextView tvInvalidCode, Button btnVerifyCode, TextView tvOtpNotReceived) {
        super(bindingComponent, root, localFieldCount);
        this.tvCheckYourSms = tvCheckYourSms;
        this.etOtp = etOtp;
        this.tvInvalidCode = tvInvalidCode;
        this.btnVerifyCode = btnVerifyCode;
        this.tvOtpNotReceived = tvOtpNotReceived;
    }

    @NonNull
    public static FragmentOtpviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with no parent and attachToRoot false; the caller places the returned
        // root in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtpviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with a root and attachToRoot true the view is
        // added to it, and with a root and false it only takes that parent's layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otpview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOtpviewBinding bind(@NonNull View view) {
        // view must have been inflated from fragment_otpview; the binding for it is created with
        // the default component.
        return (FragmentOtpviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_otpview);
    }
}
