/*
 * Holds typed references to the three views of the layout_instore_deal layout. The static inflate
 * and bind methods go through ViewDataBinding and use the default DataBindingComponent unless one
 * is given. The View-based constructor finds the views by id instead. Both paths feed the first
 * constructor, which stores the views with a local field count of zero.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

public class LayoutInstoreDealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  public LayoutInstoreDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRcpt, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view found under R.id.ivRcpt arrives as ivRcpt and is stored under the name
    // ivReceipt.
    this.ivReceipt = ivRcpt;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public LayoutInstoreDealBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, 0,
        root.findViewById(R.id.ivRcpt),
        root.findViewById(R.id.tv_name),
        root.findViewById(R.id.tv_price));
  }

  /**
   * Passes the default component to the two-argument overload, which inflates with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static LayoutInstoreDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent filled in.
   */
  @NonNull
  public static LayoutInstoreDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInstoreDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_instore_deal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutInstoreDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_instore_deal, null, false, component);
  }

  public static LayoutInstoreDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstoreDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding data binding creates for the
    // layout_instore_deal id.
    return (LayoutInstoreDealBinding)ViewDataBinding.bind(component, view, R.layout.layout_instore_deal);
  }
}
