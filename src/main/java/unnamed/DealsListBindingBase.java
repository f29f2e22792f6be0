/*
 * Abstract base that holds the deal list screen's views. A subclass resolves each view and passes
 * it to the constructor, and screens then reach the views as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_native_in_store: the deals' search view, list and floating button; DealsListBinding fills them. */
public abstract class DealsListBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView floatBtn;

    @NonNull
    public final ImageView hover;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView rvItemList;

    @NonNull
    public final SearchView searchviewDeals;

    protected DealsListBindingBase(Object bindingComponent, View root, int localFieldCount, CardView floatBtn, ImageView hover, ImageView imageView, RecyclerView rvItemList, SearchView searchviewDeals) {
        // localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observable
        // variables from it.
        super(bindingComponent, root, localFieldCount);
        this.floatBtn = floatBtn;
        this.hover = hover;
        this.imageView = imageView;
        this.rvItemList = rvItemList;
        this.searchviewDeals = searchviewDeals;
    }
}
