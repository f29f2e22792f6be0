package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the all-deals list with its toolbar: its views with ids and its included toolbar, as the data-binding compiler generates them; CouponDealsBinding binds them. */
public abstract class BaseCouponDealsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView allDealsRV;

    @NonNull
    public final CouponDealsToolbarBinding dealsToolbar;

    protected BaseCouponDealsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView allDealsRV, CouponDealsToolbarBinding dealsToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.allDealsRV = allDealsRV;
        this.dealsToolbar = dealsToolbar;
    }
}
