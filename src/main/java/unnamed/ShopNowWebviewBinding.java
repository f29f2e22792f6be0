/*
 * Collects the views of a web-page screen into final fields: merchant header, WebView, back,
 * forward, refresh and info icons, a deal count and two bottom sheets. The public constructor
 * finds each view by id in the root, builds a child binding for each sheet through the two static
 * helpers, then hands everything to the protected constructor, which only stores it. Each sheet is
 * found first as a container and then searched inside, so its views come from the sheet's own
 * subtree.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for activity_shop_now_webview (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class ShopNowWebviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView merchantNameTv;

    @NonNull
    public final TextView cashbackTv;

    @NonNull
    public final ImageView infoIv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView dealsWebview;

    @NonNull
    public final ImageView webBackIcon;

    @NonNull
    public final ImageView webForwardIcon;

    @NonNull
    public final ImageView webRefreshButton;

    @NonNull
    public final ImageView webInfoIcon;

    @NonNull
    public final RelativeLayout dealsRl;

    @NonNull
    public final TextView dealsCountTv;

    @NonNull
    public final View hover;

    @NonNull
    public final DealsInfoSheetBinding dealsInfoSheet;

    @NonNull
    public final CouponsSheetBinding couponsSheet;

    /**
     * Each id is searched under root; the two sheet ids give the container views that the helpers
     * search in turn. Zero is passed as localFieldCount, so no observable fields are tracked.
     */
    public ShopNowWebviewBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, 0, root.findViewById(R.id.content_layout), root.findViewById(R.id.close_btn),
                root.findViewById(R.id.merchant_name_tv), root.findViewById(R.id.cashback_tv), root.findViewById(R.id.info_iv),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.deals_webview), root.findViewById(R.id.web_back_icon),
                root.findViewById(R.id.web_forward_icon), root.findViewById(R.id.web_refresh_button), root.findViewById(R.id.web_info_icon),
                root.findViewById(R.id.deals_rl), root.findViewById(R.id.deals_count_tv), root.findViewById(R.id.hover),
                dealsInfoSheet(bindingComponent, root.findViewById(R.id.deals_info_sheet)),
                couponsSheet(bindingComponent, root.findViewById(R.id.coupons_sheet)));
    }

    /**
     * Only stores what it receives: fourteen views and two sheet bindings in field order, several
     * sharing ImageView or TextView types, so a misordered call still compiles.
     */
    protected ShopNowWebviewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, ImageView closeBtn, TextView merchantNameTv, TextView cashbackTv, ImageView infoIv, ProgressBar progressBar, WebView dealsWebview, ImageView webBackIcon, ImageView webForwardIcon, ImageView webRefreshButton, ImageView webInfoIcon, RelativeLayout dealsRl, TextView dealsCountTv, View hover, DealsInfoSheetBinding dealsInfoSheet, CouponsSheetBinding couponsSheet) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.closeBtn = closeBtn;
        this.merchantNameTv = merchantNameTv;
        this.cashbackTv = cashbackTv;
        this.infoIv = infoIv;
        this.progressBar = progressBar;
        this.dealsWebview = dealsWebview;
        this.webBackIcon = webBackIcon;
        this.webForwardIcon = webForwardIcon;
        this.webRefreshButton = webRefreshButton;
        this.webInfoIcon = webInfoIcon;
        this.dealsRl = dealsRl;
        this.dealsCountTv = dealsCountTv;
        this.hover = hover;
        this.dealsInfoSheet = dealsInfoSheet;
        this.couponsSheet = couponsSheet;
    }

    /**
     * Searches inside the sheet view rather than root, so ids such as merchant_name_tv and logo_iv
     * resolve to the sheet's own views. A null sheet, from a missing deals_info_sheet id, throws
     * NullPointerException here. The empty braces define an anonymous subclass that adds no
     * members.
     */
    private static DealsInfoSheetBinding dealsInfoSheet(Object bindingComponent, View sheet) {
        return new DealsInfoSheetBinding(bindingComponent, sheet, 0, sheet.findViewById(R.id.action_view),
                sheet.findViewById(R.id.logo_iv), sheet.findViewById(R.id.merchant_name_tv),
                sheet.findViewById(R.id.payout_tv), sheet.findViewById(R.id.terms_tv)) {
        };
    }

    /**
     * Same pattern for the coupons sheet: its logo, merchant name and container are found within
     * the coupons sheet's subtree only, and a missing coupons_sheet id fails the same way.
     */
    private static CouponsSheetBinding couponsSheet(Object bindingComponent, View sheet) {
        return new CouponsSheetBinding(bindingComponent, sheet, 0, sheet.findViewById(R.id.logo_iv),
                sheet.findViewById(R.id.merchant_name_tv), sheet.findViewById(R.id.container)) {
        };
    }
}
