package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_native_all_shop_store (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class FragmentNativeAllShopStoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final LinearLayout recentStoresLayout;

    @NonNull
    public final RecyclerView recentStoresRecycler;

    @NonNull
    public final RecyclerView allStoresRecycler;

    protected FragmentNativeAllShopStoreBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, SearchView searchView, LinearLayout recentStoresLayout, RecyclerView recentStoresRecycler, RecyclerView allStoresRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.searchView = searchView;
        this.recentStoresLayout = recentStoresLayout;
        this.recentStoresRecycler = recentStoresRecycler;
        this.allStoresRecycler = allStoresRecycler;
    }
}
