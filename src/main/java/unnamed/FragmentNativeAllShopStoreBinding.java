/*
 * Keeps the close button, the search view, the recent-stores section with its list, and the
 * all-stores list of an inflated fragment_native_all_shop_store view. The public constructor finds
 * each by id and forwards them, in parameter order, to the protected constructor, which stores
 * them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_native_all_shop_store (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class FragmentNativeAllShopStoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    /**
     * The AppCompat SearchView, not android.widget.SearchView; the layout must use the same class
     * under search_view or the constructor's cast fails.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final LinearLayout recentStoresLayout;

    @NonNull
    public final RecyclerView recentStoresRecycler;

    @NonNull
    public final RecyclerView allStoresRecycler;

    public FragmentNativeAllShopStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ids use underscores (close_button, search_view and so on) while fields use camel case;
        // arguments must follow the protected constructor's parameter order, since each cast is
        // taken from the parameter type.
        this(bindingComponent, root, 0,
            root.findViewById(R.id.close_button),
            root.findViewById(R.id.search_view),
            root.findViewById(R.id.recent_stores_layout),
            root.findViewById(R.id.recent_stores_recycler),
            root.findViewById(R.id.all_stores_recycler));
    }

    protected FragmentNativeAllShopStoreBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, SearchView searchView, LinearLayout recentStoresLayout, RecyclerView recentStoresRecycler, RecyclerView allStoresRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.searchView = searchView;
        this.recentStoresLayout = recentStoresLayout;
        this.recentStoresRecycler = recentStoresRecycler;
        this.allStoresRecycler = allStoresRecycler;
    }
}
