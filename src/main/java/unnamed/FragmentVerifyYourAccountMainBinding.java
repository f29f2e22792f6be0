/*
 * Exposes the ten views of the phone-number verification layout as fields, each found by id under
 * the root. A binding can come from inflating the layout through data binding, from bind on a view
 * already inflated, or from the public constructor given a root. The first two go through the
 * library's mapper; the last looks the views up directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_verify_your_account_main: its views by id.
 */
public class FragmentVerifyYourAccountMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout pvPhoneNumberVerification;

    @NonNull
    public final TextView secondPart;

    @NonNull
    public final LinearLayout numberLayout;

    @NonNull
    public final TextView tvPhoneCode;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final ImageView ivErrorSymbol;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextView tvVerifywithEmail;

    /**
     * Sets the fields straight from the arguments, so positions matter. Four of the views are
     * TextViews and two are LinearLayouts, so swapping two arguments of the same type compiles and
     * runs but binds the wrong view.
     */
    protected FragmentVerifyYourAccountMainBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, LinearLayout pvPhoneNumberVerification, TextView secondPart, LinearLayout numberLayout, TextView tvPhoneCode, EditText etNumber, ImageView ivErrorSymbol, TextView tvErrorMessage, Button btnContinue, TextView tvVerifywithEmail) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.pvPhoneNumberVerification = pvPhoneNumberVerification;
        this.secondPart = secondPart;
        this.numberLayout = numberLayout;
        this.tvPhoneCode = tvPhoneCode;
        this.etNumber = etNumber;
        this.ivErrorSymbol = ivErrorSymbol;
        this.tvErrorMessage = tvErrorMessage;
        this.btnContinue = btnContinue;
        this.tvVerifywithEmail = tvVerifywithEmail;
    }

    /**
     * The ids keep their layout spelling, such as iv_Close, btn_Continue and tv_VerifywithEmail,
     * while the field names drop the underscore. Each result is cast to the type of the parameter
     * it fills, so an id whose view has another type fails here with a ClassCastException.
     */
    public FragmentVerifyYourAccountMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0,
                root.findViewById(R.id.iv_Close),
                root.findViewById(R.id.pvPhoneNumberVerification),
                root.findViewById(R.id.secondPart),
                root.findViewById(R.id.numberLayout),
                root.findViewById(R.id.tvPhoneCode),
                root.findViewById(R.id.etNumber),
                root.findViewById(R.id.ivErrorSymbol),
                root.findViewById(R.id.tvErrorMessage),
                root.findViewById(R.id.btn_Continue),
                root.findViewById(R.id.tv_VerifywithEmail));
    }

    @NonNull
    public static FragmentVerifyYourAccountMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyYourAccountMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_your_account_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVerifyYourAccountMainBinding bind(@NonNull View view) {
        // Succeeds as this type only when the view's layout maps to this binding class.
        return (FragmentVerifyYourAccountMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_verify_your_account_main);
    }
}
