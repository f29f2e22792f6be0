/*
 * Binding for the activity_view_all_stores layout. It holds direct references to the layout's
 * search, filter, index and list views so callers can use them without their own lookups. The
 * constructor that takes a root view finds each view by id and passes them to the field-assigning
 * constructor. The static bind and inflate methods go through ViewDataBinding with this layout's
 * id, and the short forms supply DataBindingUtil's default component. It declares no observed
 * fields, so nothing here schedules rebinds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.teltelin.swagbucksmobile.R;

public class ViewAllStoresBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView allOfferRecyclerView;

    @NonNull
    public final TextView allStoresText;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final ImageView dismissImageView;

    @NonNull
    public final TextView emptyViewText;

    @NonNull
    public final RelativeLayout filterLayout;

    @NonNull
    public final RecyclerView filterRecyclerView;

    @NonNull
    public final TextInputEditText searchEditText;

    @NonNull
    public final ImageView searchImageView;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final TextView seeAllResultText;

    @NonNull
    public final LinearLayout sideIndexLayout;

    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * The parameter order differs from the field order, so callers must follow this signature and
     * not the field list. Each view is stored exactly as given, with no checks.
     */
    public ViewAllStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView allOfferRecyclerView, ImageView backImageView, TextInputEditText searchEditText,
            RelativeLayout filterLayout, RecyclerView filterRecyclerView, ImageView dismissImageView,
            TextView emptyViewText, ImageView searchImageView, RelativeLayout searchLayout,
            TextView seeAllResultText, LinearLayout sideIndexLayout, RelativeLayout toolbarLayout,
            TextView allStoresText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allOfferRecyclerView = allOfferRecyclerView;
        this.backImageView = backImageView;
        this.searchEditText = searchEditText;
        this.filterLayout = filterLayout;
        this.filterRecyclerView = filterRecyclerView;
        this.dismissImageView = dismissImageView;
        this.emptyViewText = emptyViewText;
        this.searchImageView = searchImageView;
        this.searchLayout = searchLayout;
        this.seeAllResultText = seeAllResultText;
        this.sideIndexLayout = sideIndexLayout;
        this.toolbarLayout = toolbarLayout;
        this.allStoresText = allStoresText;
    }

    /** What the binding mapper creates for activity_view_all_stores. */
    public ViewAllStoresBinding(Object bindingComponent, @NonNull View root) {
        // Looks up each view by id under root, so a view missing from the layout leaves its field
        // null. The 0 passed on means this binding observes no fields.
        this(bindingComponent, root, 0, root.findViewById(R.id.all_offer_recycler_view), root.findViewById(R.id.back_image_view),
                root.findViewById(R.id.search_edit_text), root.findViewById(R.id.filter_layout),
                root.findViewById(R.id.filter_recycler_view), root.findViewById(R.id.dismiss_image_view),
                root.findViewById(R.id.empty_view_text), root.findViewById(R.id.search_image_view),
                root.findViewById(R.id.search_layout), root.findViewById(R.id.see_all_result_text),
                root.findViewById(R.id.side_index_layout), root.findViewById(R.id.toolbar_layout),
                root.findViewById(R.id.all_stores_text));
    }

    @Deprecated
    public static ViewAllStoresBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an existing view tree that was inflated from activity_view_all_stores and casts
        // the result to this type.
        return (ViewAllStoresBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_view_all_stores);
    }

    @Deprecated
    @NonNull
    public static ViewAllStoresBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent and attach set to false, the inflated root is returned unattached,
        // and the root's layout parameters from the XML are not applied.
        return (ViewAllStoresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_all_stores,
                null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewAllStoresBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent,
                                                                     @Nullable Object _bindingComponent) {
        // When attachToParent is true, the inflated view is added to parent. A non-null parent
        // also supplies the layout parameters for the root.
        return (ViewAllStoresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_all_stores,
                parent, attachToParent, _bindingComponent);
    }

    public static ViewAllStoresBinding bind(@NonNull View view) {
        // The short forms pass DataBindingUtil.getDefaultComponent() to the matching
        // component-taking method, so both paths share the same inflation and binding code.
        return ViewAllStoresBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAllStoresBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result must be attached by the caller.
        return ViewAllStoresBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAllStoresBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as inflateWithParentAndComponent, using the default binding component.
        return ViewAllStoresBinding.inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
