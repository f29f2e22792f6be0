package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding for the popup_window_card layout, exposing its background, message and topPoint views.
 */
public abstract class PopupWindowCardBinding extends DataBinderUtil {

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView message;

  @NonNull
  public final View topPoint;

  public PopupWindowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, TextView message, View topPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.message = message;
    this.topPoint = topPoint;
  }

  @NonNull
  public static PopupWindowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is attached to nothing.
    return inflate(inflater, BindingDefaults.component());
  }

  @NonNull
  public static PopupWindowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, BindingDefaults.component());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot, @Nullable2 Object component) {
    return (PopupWindowCardBinding) DataBinderUtil.inflateInternal(inflater, R.layout.popup_window_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupWindowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable2 Object component) {
    return (PopupWindowCardBinding) DataBinderUtil.inflateInternal(inflater, R.layout.popup_window_card, null, false, component);
  }

  /**
   * Binds a view already inflated from popup_window_card instead of inflating a new one.
   */
  public static PopupWindowCardBinding bind(@NonNull View view) {
    return bind(view, BindingDefaults.component());
  }

  @Deprecated
  public static PopupWindowCardBinding bind(@NonNull View view, @Nullable2 Object component) {
    return (PopupWindowCardBinding)DataBinderUtil.bind(component, view, R.layout.popup_window_card);
  }
}
