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

/**
 * Binding for activity_shop_now_webview (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class ShopNowWebviewBinding extends ViewDataBinding {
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
}
