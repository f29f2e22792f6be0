package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout_scan_result_sheet (data-binding generated code, written from the calls of ScanResultsActivity):
 * the views its code reaches, each by its id.
 */
public abstract class LayoutScanResultSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dragBar;

    @NonNull
    public final ImageView crossIcon;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView cashbackText;

    @NonNull
    public final View viewToHide;

    @NonNull
    public final NestedScrollView receiptScrollView;

    @NonNull
    public final LinearLayout totalCashbackLayout;

    @NonNull
    public final TextView totalCashbackText;

    @NonNull
    public final TextView confirmedDealsText;

    @NonNull
    public final RecyclerView confirmedDealsList;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final TextView confirmPendingItemsText;

    @NonNull
    public final RecyclerView pendingItemsLayout;

    @NonNull
    public final LinearLayout pendingDealsLayout;

    @NonNull
    public final TextView pendingItemsText;

    @NonNull
    public final RecyclerView pendingDealsList;

    @NonNull
    public final LinearLayout needsAttentionLayout;

    @NonNull
    public final TextView itemsNeedAttentionText;

    @NonNull
    public final RecyclerView manualReviewList;

    @NonNull
    public final TextView requestReviewLabel;

    @NonNull
    public final TextView requestReviewText;

    @NonNull
    public final TextView scanOtherReceiptText;

    @NonNull
    public final TextView viewRecentActivityText;

    @NonNull
    public final TextView needHelpText;

    protected LayoutScanResultSheetBinding(Object bindingComponent, View root, int localFieldCount, ImageView dragBar, ImageView crossIcon, LinearLayout headerLayout, TextView cashbackText, View viewToHide, NestedScrollView receiptScrollView, LinearLayout totalCashbackLayout, TextView totalCashbackText, TextView confirmedDealsText, RecyclerView confirmedDealsList, LinearLayout noDataLayout, TextView confirmPendingItemsText, RecyclerView pendingItemsLayout, LinearLayout pendingDealsLayout, TextView pendingItemsText, RecyclerView pendingDealsList, LinearLayout needsAttentionLayout, TextView itemsNeedAttentionText, RecyclerView manualReviewList, TextView requestReviewLabel, TextView requestReviewText, TextView scanOtherReceiptText, TextView viewRecentActivityText, TextView needHelpText) {
        super(bindingComponent, root, localFieldCount);
        this.dragBar = dragBar;
        this.crossIcon = crossIcon;
        this.headerLayout = headerLayout;
        this.cashbackText = cashbackText;
        this.viewToHide = viewToHide;
        this.receiptScrollView = receiptScrollView;
        this.totalCashbackLayout = totalCashbackLayout;
        this.totalCashbackText = totalCashbackText;
        this.confirmedDealsText = confirmedDealsText;
        this.confirmedDealsList = confirmedDealsList;
        this.noDataLayout = noDataLayout;
        this.confirmPendingItemsText = confirmPendingItemsText;
        this.pendingItemsLayout = pendingItemsLayout;
        this.pendingDealsLayout = pendingDealsLayout;
        this.pendingItemsText = pendingItemsText;
        this.pendingDealsList = pendingDealsList;
        this.needsAttentionLayout = needsAttentionLayout;
        this.itemsNeedAttentionText = itemsNeedAttentionText;
        this.manualReviewList = manualReviewList;
        this.requestReviewLabel = requestReviewLabel;
        this.requestReviewText = requestReviewText;
        this.scanOtherReceiptText = scanOtherReceiptText;
        this.viewRecentActivityText = viewRecentActivityText;
        this.needHelpText = needHelpText;
    }
}
