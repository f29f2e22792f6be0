/*
 * Gathers the views of a product-selection screen (back button, store logo, pull-to-refresh list,
 * progress bar, empty and error texts) into final fields. The public constructor looks each one up
 * by id under root and forwards them, with localFieldCount 0, to the protected constructor, which
 * only stores them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_select_to_scan (data-binding generated code, written from the calls of its
 * screen): the views its code reaches, each by its id.
 */
public class SelectToScanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView storeLogo;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView productsRecyclerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView errorView;

    public SelectToScanBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, 0, root.findViewById(R.id.back_button), root.findViewById(R.id.store_logo),
                root.findViewById(R.id.swipe_refresh_layout), root.findViewById(R.id.products_recycler_view),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.empty_view), root.findViewById(R.id.error_view));
    }

    /**
     * Argument order must match the fields; backButton and storeLogo, and emptyView and errorView,
     * share types, so a swapped pair still compiles.
     */
    protected SelectToScanBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView storeLogo, SwipeRefreshLayout swipeRefreshLayout, RecyclerView productsRecyclerView, ProgressBar progressBar, TextView emptyView, TextView errorView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.storeLogo = storeLogo;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.productsRecyclerView = productsRecyclerView;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.errorView = errorView;
    }
}
