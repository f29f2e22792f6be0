/*
 * Keeps the pull-to-refresh layout, the stores section with its list, its empty text and its
 * progress bar from an inflated fragment_scan view; the public constructor looks each up by id and
 * passes them to the protected constructor, which stores them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_scan (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class FragmentScanBinding extends ViewDataBinding {
    /**
     * Ids use underscores (swipe_refresh, stores_layout, recycler_view, empty_view, progress_bar);
     * renaming or retyping one in the layout breaks its lookup or its cast.
     */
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

    public FragmentScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Arguments follow the protected constructor's parameter order, and findViewById takes
        // each cast from the type of its parameter.
        this(bindingComponent, root, 0,
            root.findViewById(R.id.swipe_refresh),
            root.findViewById(R.id.stores_layout),
            root.findViewById(R.id.recycler_view),
            root.findViewById(R.id.empty_view),
            root.findViewById(R.id.progress_bar));
    }

    protected FragmentScanBinding(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout swipeRefresh, LinearLayout storesLayout, RecyclerView recyclerView, TextView emptyView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.storesLayout = storesLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }
}
