package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_scan (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LinearLayout storesLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ProgressBar progressBar;

    protected FragmentScanBinding(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout swipeRefresh, LinearLayout storesLayout, RecyclerView recyclerView, TextView emptyView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.storesLayout = storesLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }
}
