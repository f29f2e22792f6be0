/*
 * Holds the three views of the stores layout that its screen's code uses. They are found once,
 * when the binding is built, so callers reach them as fields without searching the view tree
 * again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_stores (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class FragmentStoresBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topDealsContainer;

    @NonNull
    public final TextView viewAllStores;

    @NonNull
    public final RecyclerView rvStores;

    /**
     * Stores the views exactly as passed, by parameter position. localFieldCount goes to
     * ViewDataBinding as the number of observable variables it tracks, which is zero for this
     * binding.
     */
    protected FragmentStoresBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout topDealsContainer, TextView viewAllStores, RecyclerView rvStores) {
        super(bindingComponent, root, localFieldCount);
        this.topDealsContainer = topDealsContainer;
        this.viewAllStores = viewAllStores;
        this.rvStores = rvStores;
    }

    /**
     * Each lookup is cast to the type of the parameter it fills, so the ids must stay in the same
     * order as the protected constructor's parameters.
     */
    public FragmentStoresBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0,
                root.findViewById(R.id.top_deals_container),
                root.findViewById(R.id.view_all_stores),
                root.findViewById(R.id.rv_stores));
    }
}
