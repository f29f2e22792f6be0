package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_select_to_scan (data-binding generated code, written from the calls of its
 * screen): the views its code reaches, each by its id.
 */
public abstract class SelectToScanBinding extends ViewDataBinding {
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
