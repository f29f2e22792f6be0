/*
 * Holds the three views of fragment_shop_featured_stores. The two-argument constructor finds each
 * by id under root and forwards them, in parameter order, to the field-storing constructor. The
 * inflate overloads inflate the layout through DataBindingUtil, and bind maps an existing view
 * through ViewDataBinding, using the default component unless one is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltelin.swagbucksmobile.R;

public class ShopFeaturedStoresBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView popularRecycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /** What the binding mapper creates for fragment_shop_featured_stores. */
    public ShopFeaturedStoresBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ids differ from field names: listview_empty_view_shop feeds emptyView and popularRV
        // feeds popularRecycler. A missing id yields null from findViewById.
        this(bindingComponent, root, 0, root.findViewById(R.id.listview_empty_view_shop),
                root.findViewById(R.id.popularRV), root.findViewById(R.id.swipeRefresh));
    }

    public ShopFeaturedStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView listviewEmptyViewShop, RecyclerView popularRV, SwipeRefreshLayout swipeRefresh) {
        // Zero local fields, so ViewDataBinding tracks no observable variables for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = listviewEmptyViewShop;
        this.popularRecycler = popularRV;
        this.swipeRefresh = swipeRefresh;
    }

    @Deprecated
    public static ShopFeaturedStoresBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopFeaturedStoresBinding) bind(component, view, R.layout.fragment_shop_featured_stores);
    }

    @NonNull
    public static ShopFeaturedStoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopFeaturedStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopFeaturedStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the inflated view is returned without being added to
        // any parent.
        return (ShopFeaturedStoresBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shop_featured_stores, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ShopFeaturedStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (ShopFeaturedStoresBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shop_featured_stores, root,
                attachToRoot, component);
    }

    public static ShopFeaturedStoresBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload; the default component is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
