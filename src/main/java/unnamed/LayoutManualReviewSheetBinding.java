/*
 * Holds the sheet's dismiss icon and review-request button, each looked up once when the binding
 * is built and never reassigned.
 */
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
 * Binding for layout_manual_review_sheet (data-binding generated code, written from the calls of ScanResultsActivity):
 * the views its code reaches, each by its id.
 */
public class LayoutManualReviewSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dismissIcon;

    @NonNull
    public final TextView requestReviewButton;

    /**
     * Looks up iv_dismiss and tv_request_review under root and passes zero observable local
     * fields; if no view has one of those ids, findViewById gives null and that null is stored.
     */
    public LayoutManualReviewSheetBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, 0, root.findViewById(R.id.iv_dismiss), root.findViewById(R.id.tv_request_review));
    }

    /**
     * The views arrive already found, so a subclass can supply them itself.
     */
    protected LayoutManualReviewSheetBinding(Object bindingComponent, View root, int localFieldCount, ImageView dismissIcon, TextView requestReviewButton) {
        super(bindingComponent, root, localFieldCount);
        this.dismissIcon = dismissIcon;
        this.requestReviewButton = requestReviewButton;
    }
}
