/*
 * Binds the popup_window_card layout and exposes its background LinearLayout, message TextView and
 * top_point View as fields. The inflate overloads create the view tree from the layout resource,
 * while the bind overloads wrap an existing view. Both kinds go through ViewDataBinding, and the
 * overloads without a component argument pass DataBindingUtil's default component. The three views
 * are set once in the constructor and never reassigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;
import androidx.databinding.DataBindingComponent;

public class PopupWindowCardBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView message;

  @NonNull
  public final View topPoint;

  public PopupWindowCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each view is found by id under root. The zero passed as the local field count means no
    // observable fields are tracked.
    this(bindingComponent, root, 0,
      root.findViewById(R.id.background),
      root.findViewById(R.id.message),
      root.findViewById(R.id.top_point));
  }

  public PopupWindowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, TextView message, View topPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.message = message;
    this.topPoint = topPoint;
  }

  @NonNull
  public static PopupWindowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWindowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // the result is cast to this binding class.
    return (PopupWindowCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_window_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupWindowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view is left unattached.
    return (PopupWindowCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_window_card, null, false, component);
  }

  public static PopupWindowCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the same layout id instead of inflating a new one.
    return (PopupWindowCardBinding)ViewDataBinding.bind(component, view, R.layout.popup_window_card);
  }
}
