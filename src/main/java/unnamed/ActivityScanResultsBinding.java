package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for activity_scan_results (data-binding generated code, written from the calls of
 * ScanResultsActivity): the scrim, and the bindings of its included layouts (the result sheet, the
 * manual-review sheet and the tap-to-close overlay), each made from its include's root (the mapper
 * knows no included sheet).
 */
public class ActivityScanResultsBinding extends ViewDataBinding {
    @NonNull
    public final View scrim;

    @NonNull
    public final LayoutScanResultExtraBinding extraBinding;

    @NonNull
    public final LayoutScanResultSheetBinding resultBinding;

    @NonNull
    public final LayoutManualReviewSheetBinding manualReviewBinding;

    public ActivityScanResultsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0,
            root.findViewById(R.id.scrim),
            new LayoutScanResultExtraBinding(bindingComponent, root.findViewById(R.id.extra_binding)),
            new LayoutScanResultSheetBinding(bindingComponent, root.findViewById(R.id.result_binding)),
            new LayoutManualReviewSheetBinding(bindingComponent, root.findViewById(R.id.manual_review_binding)));
    }

    protected ActivityScanResultsBinding(Object bindingComponent, View root, int localFieldCount, View scrim, LayoutScanResultExtraBinding extraBinding, LayoutScanResultSheetBinding resultBinding, LayoutManualReviewSheetBinding manualReviewBinding) {
        super(bindingComponent, root, localFieldCount);
        this.scrim = scrim;
        this.extraBinding = extraBinding;
        this.resultBinding = resultBinding;
        this.manualReviewBinding = manualReviewBinding;
    }
}
