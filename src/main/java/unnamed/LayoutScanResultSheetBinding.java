/*
 * Gives code typed access to 24 views of the scan-result sheet. These cover the header with its
 * drag bar and cross icon, the cashback and total-cashback texts, and three sections each made of
 * a layout, a heading text and a RecyclerView: confirmed deals, pending items and needs-attention
 * items. After these come the request-review, scan-other-receipt, recent-activity and help texts.
 * The public constructor finds every view under root in one call; the protected one only stores
 * them. As a result, each field is set once and never changes.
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
 * Binding for layout_scan_result_sheet (data-binding generated code, written from the calls of ScanResultsActivity):
 * the views its code reaches, each by its id.
 */
public class LayoutScanResultSheetBinding extends ViewDataBinding {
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

    /**
     * The id pending_items_layout names a RecyclerView, and the field type follows it; the pending
     * section's LinearLayout is pendingDealsLayout.
     */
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

    /**
     * Found by tv_req_reviw, which differs by one letter from requestReviewText's tv_req_review,
     * so check which id a layout change touches.
     */
    @NonNull
    public final TextView requestReviewLabel;

    @NonNull
    public final TextView requestReviewText;

    @NonNull
    public final TextView scanOtherReceiptText;

    @NonNull
    public final TextView viewRecentActivityText;

    /**
     * Last view in both argument lists; a new view must go into the lookup call and the parameter
     * list at the same position.
     */
    @NonNull
    public final TextView needHelpText;

    public LayoutScanResultSheetBinding(Object bindingComponent, View root) {
        // Views are matched to parameters only by position, and many share a type (TextView,
        // RecyclerView, LinearLayout), so swapping two lookups still compiles but wires the wrong
        // view into a field.
        this(bindingComponent, root, 0, root.findViewById(R.id.drag_bar), root.findViewById(R.id.iv_cross),
                root.findViewById(R.id.header_layout), root.findViewById(R.id.cashback_text), root.findViewById(R.id.view_to_hide),
                root.findViewById(R.id.receipt_scroll_view), root.findViewById(R.id.total_cashback_layout),
                root.findViewById(R.id.total_cashback_text), root.findViewById(R.id.confirmed_deals_text),
                root.findViewById(R.id.confirmed_deals_list), root.findViewById(R.id.no_data_layout),
                root.findViewById(R.id.confirm_pending_items_text), root.findViewById(R.id.pending_items_layout),
                root.findViewById(R.id.pending_deals_layout), root.findViewById(R.id.pending_items_text),
                root.findViewById(R.id.pending_deals_list), root.findViewById(R.id.needs_attention_layout),
                root.findViewById(R.id.items_need_attention_text), root.findViewById(R.id.manual_review_list),
                root.findViewById(R.id.tv_req_reviw), root.findViewById(R.id.tv_req_review),
                root.findViewById(R.id.tv_scan_other_receipt), root.findViewById(R.id.tv_view_recent_activity),
                root.findViewById(R.id.tv_need_help));
    }

    /**
     * Each parameter is stored unchanged, with no null check, so a lookup that found nothing
     * leaves that field null.
     */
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
