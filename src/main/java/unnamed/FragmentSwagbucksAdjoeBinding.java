/*
 * A data-binding class for the fragment_swagbucks_adjoe layout. It holds its list view, its
 * empty-state text view and its swipe-refresh container. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists.
 * Overloads given no component use DataBindingUtil's default component. The binding passes a local
 * field count of 0.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltelin.swagbucksmobile.R;
import androidx.databinding.DataBindingComponent;

public class FragmentSwagbucksAdjoeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView discoverAdjoeListview;

  @NonNull
  public final TextView listviewEmptyViewDiscover;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  public FragmentSwagbucksAdjoeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each view is looked up by id inside root. If an id is missing, the matching field holds
    // null.
    this(bindingComponent, root, 0,
      root.findViewById(R.id.discover_adjoe_listview),
      root.findViewById(R.id.listview_empty_view_discover),
      root.findViewById(R.id.swiperefresh));
  }

  public FragmentSwagbucksAdjoeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView discoverAdjoeListview,
      TextView listviewEmptyViewDiscover, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverAdjoeListview = discoverAdjoeListview;
    this.listviewEmptyViewDiscover = listviewEmptyViewDiscover;
    this.swiperefresh = swiperefresh;
  }

  @NonNull
  public static FragmentSwagbucksAdjoeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSwagbucksAdjoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwagbucksAdjoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_swagbucks_adjoe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSwagbucksAdjoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_swagbucks_adjoe, null, false, component);
  }

  public static FragmentSwagbucksAdjoeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwagbucksAdjoeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that ViewDataBinding.bind gives for this layout id is cast to this type.
    return (FragmentSwagbucksAdjoeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_swagbucks_adjoe);
  }
}
