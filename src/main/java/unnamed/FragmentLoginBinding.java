/*
 * Holds the views of fragment_login as final fields: email and password fields with their hints,
 * error texts and underline views, the password eye icon, and the log-in, sign-up, forgot-password
 * and Facebook entry points. A binding comes three ways: the public constructor looks each view up
 * by id in a given root, inflate builds the layout and returns its binding, and bind attaches to a
 * view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.facebook.login.widget.LoginButton;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_login: its views by id.
 */
public class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imgvBack;

    @NonNull
    public final TextView tvEmailHint;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final View idViewEmail;

    @NonNull
    public final TextView txtvwEmailError;

    @NonNull
    public final TextView txtvwPasswordHint;

    @NonNull
    public final EditText edtxtPassword;

    /**
     * Looked up under id imgvw_eye, not imgvwEye; txtvwLogin, txtvwForgetPassword and txtvwSignup
     * likewise use underscore ids, so a field name does not spell its id.
     */
    @NonNull
    public final ImageView imgvwEye;

    @NonNull
    public final View idViewPswd;

    @NonNull
    public final TextView txtvwPasswordError;

    @NonNull
    public final RelativeLayout rlGLogin;

    @NonNull
    public final TextView txtvwTermsCondition;

    @NonNull
    public final TextView txtvwLogin;

    /**
     * A LoginButton from the Facebook SDK, so the layout must declare that widget, or a subclass,
     * under id loginButton for the constructor's cast to succeed.
     */
    @NonNull
    public final LoginButton loginButton;

    @NonNull
    public final TextView txtvwForgetPassword;

    @NonNull
    public final LinearLayout idLLloginWithFB;

    @NonNull
    public final TextView txtvwSignup;

    @NonNull
    public final TextView txtvwOldUser;

    protected FragmentLoginBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, ImageView imgvBack, TextView tvEmailHint, EditText etEmail, View idViewEmail, TextView txtvwEmailError, TextView txtvwPasswordHint, EditText edtxtPassword, ImageView imgvwEye, View idViewPswd, TextView txtvwPasswordError, RelativeLayout rlGLogin, TextView txtvwTermsCondition, TextView txtvwLogin, LoginButton loginButton, TextView txtvwForgetPassword, LinearLayout idLLloginWithFB, TextView txtvwSignup, TextView txtvwOldUser) {
        // localFieldCount goes to the base class, which keeps one observer slot per local field;
        // the views are then stored exactly as given.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imgvBack = imgvBack;
        this.tvEmailHint = tvEmailHint;
        this.etEmail = etEmail;
        this.idViewEmail = idViewEmail;
        this.txtvwEmailError = txtvwEmailError;
        this.txtvwPasswordHint = txtvwPasswordHint;
        this.edtxtPassword = edtxtPassword;
        this.imgvwEye = imgvwEye;
        this.idViewPswd = idViewPswd;
        this.txtvwPasswordError = txtvwPasswordError;
        this.rlGLogin = rlGLogin;
        this.txtvwTermsCondition = txtvwTermsCondition;
        this.txtvwLogin = txtvwLogin;
        this.loginButton = loginButton;
        this.txtvwForgetPassword = txtvwForgetPassword;
        this.idLLloginWithFB = idLLloginWithFB;
        this.txtvwSignup = txtvwSignup;
        this.txtvwOldUser = txtvwOldUser;
    }

    public FragmentLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 local fields and the 19 views in the order of the protected constructor's
        // parameters; each findViewById result is cast to its parameter type, so putting two views
        // of different types out of order throws ClassCastException during construction.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.rootLayout),
                root.findViewById(R.id.imgvBack),
                root.findViewById(R.id.tvEmailHint),
                root.findViewById(R.id.etEmail),
                root.findViewById(R.id.idViewEmail),
                root.findViewById(R.id.txtvwEmailError),
                root.findViewById(R.id.txtvwPasswordHint),
                root.findViewById(R.id.edtxtPassword),
                root.findViewById(R.id.imgvw_eye),
                root.findViewById(R.id.idViewPswd),
                root.findViewById(R.id.txtvwPasswordError),
                root.findViewById(R.id.rlGLogin),
                root.findViewById(R.id.txtvwTermsCondition),
                root.findViewById(R.id.txtvw_login),
                root.findViewById(R.id.loginButton),
                root.findViewById(R.id.txtvw_forget_password),
                root.findViewById(R.id.idLLloginWithFB),
                root.findViewById(R.id.txtvw_signup),
                root.findViewById(R.id.txtvwOldUser));
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root's layout_ attributes are not turned into layout
        // params, and the caller has to add the binding's root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_login using DataBindingUtil's default component, which stays null
        // unless setDefaultComponent was called; with a root and attachToRoot true the new view is
        // added to that root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        // view must be the root of a hierarchy inflated from fragment_login; the binding for it is
        // made with the default component.
        return (FragmentLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login);
    }
}
