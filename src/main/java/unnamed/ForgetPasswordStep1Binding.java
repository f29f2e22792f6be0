/*
 * Holds typed references to the views of the fragment_forget_password_step1 layout. Callers can
 * get an instance in two ways. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. The
 * overloads that are not deprecated fill in DataBindingUtil's default component and delegate to
 * the deprecated ones. The view-root constructor finds each view by id and passes the views to the
 * field constructor, which stores them. The field names differ from the ids, for example et_email
 * is stored as emailEditText.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

public class ForgetPasswordStep1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final TextView emailHintText;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView forgetPasswordMessage;

  @NonNull
  public final TextView sendEmailText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View rootView;

  /**
   * Parameters arrive in the order the view-root constructor looks them up. The assignments below
   * map each one to a differently named field, for example imgvwBack becomes backImage.
   */
  public ForgetPasswordStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayout, EditText etEmail, LinearLayout frameLayout,
      ImageView imgvwBack, TextView textView, TextView tvEmailHint, TextView tvErrorEmail,
      TextView txtvwForgetPasswordMsg, TextView txtvwSendEmail, View view) {
    // A local field count of 0 means the base class tracks no observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.emailEditText = etEmail;
    this.frameLayout = frameLayout;
    this.backImage = imgvwBack;
    this.titleText = textView;
    this.emailHintText = tvEmailHint;
    this.emailErrorText = tvErrorEmail;
    this.forgetPasswordMessage = txtvwForgetPasswordMsg;
    this.sendEmailText = txtvwSendEmail;
    this.rootView = view;
  }

  /** What the binding mapper creates for fragment_forget_password_step1. */
  public ForgetPasswordStep1Binding(Object bindingComponent, @NonNull View root) {
    // Every lookup searches within root, so root must be the inflated tree that carries these ids.
    // An id missing from that tree yields null for its field.
    this(bindingComponent, root, 0, root.findViewById(R.id.constraintLayout), root.findViewById(R.id.et_email),
        root.findViewById(R.id.frameLayout), root.findViewById(R.id.imgvw_back), root.findViewById(R.id.textView),
        root.findViewById(R.id.tv_email_hint), root.findViewById(R.id.tv_error_email),
        root.findViewById(R.id.txtvw_forget_password_msg), root.findViewById(R.id.txtvw_send_email),
        root.findViewById(R.id.view));
  }

  @NonNull
  public static ForgetPasswordStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgetPasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgetPasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id given is the one this binding class is created for.
    return (ForgetPasswordStep1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_password_step1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ForgetPasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ForgetPasswordStep1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_password_step1, null, false, component);
  }

  public static ForgetPasswordStep1Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgetPasswordStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for view.
    return (ForgetPasswordStep1Binding) ViewDataBinding.bind(component, view, R.layout.fragment_forget_password_step1);
  }
}
