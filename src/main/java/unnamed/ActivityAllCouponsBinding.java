package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_all_coupons (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class ActivityAllCouponsBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityAllCouponsBinding(Object bindingComponent, View root, int localFieldCount, ToolbarLayoutBinding toolbarLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
    }
}
