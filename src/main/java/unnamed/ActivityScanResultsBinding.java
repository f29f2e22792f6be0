package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_scan_results (data-binding generated code, written from the calls of
 * ScanResultsActivity): the scrim, and the bindings of its included layouts (the result sheet, the
 * manual-review sheet and the tap-to-close overlay).
 */
public abstract class ActivityScanResultsBinding extends ViewDataBinding {
    @NonNull
    public final View scrim;

    @NonNull
    public final LayoutScanResultExtraBinding extraBinding;

    @NonNull
    public final LayoutScanResultSheetBinding resultBinding;

    @NonNull
    public final LayoutManualReviewSheetBinding manualReviewBinding;

    protected ActivityScanResultsBinding(Object bindingComponent, View root, int localFieldCount, View scrim, LayoutScanResultExtraBinding extraBinding, LayoutScanResultSheetBinding resultBinding, LayoutManualReviewSheetBinding manualReviewBinding) {
        super(bindingComponent, root, localFieldCount);
        this.scrim = scrim;
        this.extraBinding = extraBinding;
        this.resultBinding = resultBinding;
        this.manualReviewBinding = manualReviewBinding;
    }
}
