/*
 * Holds the views of fragment_signup as final fields: email and password fields with their hints,
 * error texts and underline views, the password eye icon, the terms check box and text, the action
 * button, the clOr and clAppleLogin layouts and a web view. A binding comes from the public
 * constructor over a given root, from inflate, which builds the layout, or from bind over a view
 * already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_signup: its views by id.
 */
public class FragmentSignupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RelativeLayout headerLayout;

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
     * Its id is imgvw_eye; txtvwLogin and txtvwActionBtn likewise map to txtvw_login and
     * txtvw_action_btn, so a field name does not spell its id.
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
     * Typed as a CheckBox, so cbTerms in the layout must be a CheckBox or a subclass for the
     * constructor's cast to succeed.
     */
    @NonNull
    public final CheckBox cbTerms;

    @NonNull
    public final TextView txtvwActionBtn;

    @NonNull
    public final LinearLayout clOr;

    @NonNull
    public final LinearLayout clAppleLogin;

    /**
     * An android.webkit.WebView looked up under id webView; the layout must declare that class or
     * a subclass.
     */
    @NonNull
    public final WebView webView;

    public FragmentSignupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 local fields and the 20 views in the exact order of the protected constructor's
        // parameters; each cast comes from the parameter type, so putting two views of different
        // types out of order throws ClassCastException here.
        this(bindingComponent, root, 0,
            root.findViewById(R.id.llRoot),
            root.findViewById(R.id.headerLayout),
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
            root.findViewById(R.id.cbTerms),
            root.findViewById(R.id.txtvw_action_btn),
            root.findViewById(R.id.clOr),
            root.findViewById(R.id.clAppleLogin),
            root.findViewById(R.id.webView));
    }

    protected FragmentSignupBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llRoot, RelativeLayout headerLayout, ImageView imgvBack, TextView tvEmailHint, EditText etEmail, View idViewEmail, TextView txtvwEmailError, TextView txtvwPasswordHint, EditText edtxtPassword, ImageView imgvwEye, View idViewPswd, TextView txtvwPasswordError, RelativeLayout rlGLogin, TextView txtvwTermsCondition, TextView txtvwLogin, CheckBox cbTerms, TextView txtvwActionBtn, LinearLayout clOr, LinearLayout clAppleLogin, WebView webView) {
        // The base class is set up before the final view fields are assigned, each only once.
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.headerLayout = headerLayout;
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
        this.cbTerms = cbTerms;
        this.txtvwActionBtn = txtvwActionBtn;
        this.clOr = clOr;
        this.clAppleLogin = clAppleLogin;
        this.webView = webView;
    }

    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with no parent and attachToRoot false; the caller adds the returned root
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_signup using DataBindingUtil's default component, which stays null
        // unless setDefaultComponent was called; with a root and attachToRoot true the view is
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSignupBinding bind(@NonNull View view) {
        // view must be the root of a hierarchy inflated from fragment_signup; its binding is made
        // with the default component.
        return (FragmentSignupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_signup);
    }
}
