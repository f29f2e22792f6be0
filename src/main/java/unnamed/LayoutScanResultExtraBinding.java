package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for layout_scan_result_extra (data-binding generated code, written from the calls of ScanResultsActivity):
 * the views its code reaches, each by its id.
 */
public class LayoutScanResultExtraBinding extends ViewDataBinding {
    @NonNull
    public final View hoverView;

    public LayoutScanResultExtraBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, 0, root.findViewById(R.id.hover));
    }

    protected LayoutScanResultExtraBinding(Object bindingComponent, View root, int localFieldCount, View hoverView) {
        super(bindingComponent, root, localFieldCount);
        this.hoverView = hoverView;
    }
}
