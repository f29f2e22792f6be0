package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_all_coupons (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class ActivityAllCouponsBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityAllCouponsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0,
                ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout)),
                root.findViewById(R.id.recycler_view));
    }

    protected ActivityAllCouponsBinding(Object bindingComponent, View root, int localFieldCount, ToolbarLayoutBinding toolbarLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
    }
}
