/*
 * Typed view holder for the receipt scan result layout, keeping one final reference per view of
 * that layout. Each static bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout's id. They pass DataBindingUtil's default
 * component unless a component is given, and they cast the result to this type. The class is
 * abstract, so a subclass must provide the actual binding logic.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.swagbucksmobile.R;

public abstract class ReceiptScanResultBinding extends ViewDataBinding {

  /**
   * Declared only as View, so callers get no narrower widget type for the drag handle.
   */
  @NonNull
  public final View dragBar;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ImageView crossIcon;

  /**
   * Container layouts for the confirm-pending, data, header, empty-state and needs-attention
   * sections.
   */
  @NonNull
  public final LinearLayout confirmPendingAwardsLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout needsAttentionLayout;

  @NonNull
  public final NestedScrollView receiptScrollView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout pendingItemsLayout;

  @NonNull
  public final RelativeLayout totalCashbackLayout;

  /**
   * One RecyclerView per deal group; this class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView confirmPendingDealsList;

  @NonNull
  public final RecyclerView confirmedDealsList;

  @NonNull
  public final RecyclerView needsAttentionDealsList;

  @NonNull
  public final RecyclerView pendingDealsList;

  @NonNull
  public final TextView cashbackText;

  @NonNull
  public final TextView confirmPendingItemsText;

  @NonNull
  public final TextView confirmedDealsText;

  @NonNull
  public final TextView itemsNeedAttentionText;

  @NonNull
  public final TextView needHelpText;

  @NonNull
  public final TextView pendingItemsText;

  @NonNull
  public final TextView requestReviewText;

  @NonNull
  public final TextView requestReviewLabel;

  @NonNull
  public final TextView scanOtherReceiptText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleCashbackText;

  @NonNull
  public final TextView totalCashbackText;

  @NonNull
  public final TextView viewRecentActivityText;

  @NonNull
  public final View viewToHide;

  /**
   * Arguments are stored one-to-one into fields. Many neighbouring parameters share a type, so
   * swapping two of them still compiles but binds the wrong view.
   */
  public ReceiptScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dragBar, ImageView ivChecked, ImageView ivCross,
      LinearLayout llConfirmPendingAwards, LinearLayout llDataLayout, LinearLayout llHeader,
      LinearLayout llNoData, LinearLayout needsAttentionItemsLayout,
      NestedScrollView nestedScrollReceiptScan, RelativeLayout parentLayout,
      LinearLayout pendingItemsLayout, RelativeLayout rlTotalCashback,
      RecyclerView rvConfirmPendingDeals, RecyclerView rvConfirmedDeals,
      RecyclerView rvNeedAttentionDeals, RecyclerView rvPendingDeals, TextView tvCashback,
      TextView tvConfirmPendingItems, TextView tvConfirmedDeals, TextView tvItemsNeedAttention,
      TextView tvNeedHelp, TextView tvPendingItems, TextView tvReqReview, TextView tvReqReviw,
      TextView tvScanOtherReceipt, TextView tvText, TextView tvTitleCashback, TextView tvTotalcb,
      TextView tvViewRecentActivity, View viewToHide) {
    // Passes the local field count on, so the base class can track that many observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dragBar = dragBar;
    this.checkedIcon = ivChecked;
    this.crossIcon = ivCross;
    this.confirmPendingAwardsLayout = llConfirmPendingAwards;
    this.dataLayout = llDataLayout;
    this.headerLayout = llHeader;
    this.noDataLayout = llNoData;
    this.needsAttentionLayout = needsAttentionItemsLayout;
    this.receiptScrollView = nestedScrollReceiptScan;
    this.parentLayout = parentLayout;
    this.pendingItemsLayout = pendingItemsLayout;
    this.totalCashbackLayout = rlTotalCashback;
    this.confirmPendingDealsList = rvConfirmPendingDeals;
    this.confirmedDealsList = rvConfirmedDeals;
    this.needsAttentionDealsList = rvNeedAttentionDeals;
    this.pendingDealsList = rvPendingDeals;
    this.cashbackText = tvCashback;
    this.confirmPendingItemsText = tvConfirmPendingItems;
    this.confirmedDealsText = tvConfirmedDeals;
    this.itemsNeedAttentionText = tvItemsNeedAttention;
    this.needHelpText = tvNeedHelp;
    this.pendingItemsText = tvPendingItems;
    // The two similar argument names differ: tvReqReview feeds requestReviewText, while tvReqReviw
    // feeds requestReviewLabel.
    this.requestReviewText = tvReqReview;
    this.requestReviewLabel = tvReqReviw;
    this.scanOtherReceiptText = tvScanOtherReceipt;
    this.bodyText = tvText;
    this.titleCashbackText = tvTitleCashback;
    this.totalCashbackText = tvTotalcb;
    this.viewRecentActivityText = tvViewRecentActivity;
    this.viewToHide = viewToHide;
  }

  /**
   * Binds to an already inflated view using the default component. The view should be the root of
   * the receipt scan result layout.
   */
  public static ReceiptScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptScanResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding registered for this layout id is of
    // another type.
    return (ReceiptScanResultBinding)ViewDataBinding.bind(component, view, R.layout.layout_receipt_scan_result);
  }

  /**
   * Goes through the two-argument overload, which inflates with no parent. Parent layout params
   * are therefore not applied.
   */
  @NonNull
  public static ReceiptScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; the binding is returned in both
   * cases.
   */
  @NonNull
  public static ReceiptScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReceiptScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReceiptScanResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_receipt_scan_result, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ReceiptScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReceiptScanResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_receipt_scan_result, null, false, component);
  }
}
