package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_products (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class ProductsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final TextView noDataView;

    public ProductsBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, 0, root.findViewById(R.id.rv_products), root.findViewById(R.id.no_data_view));
    }

    protected ProductsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvProducts, TextView noDataView) {
        super(bindingComponent, root, localFieldCount);
        this.rvProducts = rvProducts;
        this.noDataView = noDataView;
    }
}
