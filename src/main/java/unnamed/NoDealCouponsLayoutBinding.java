package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for no_deal_coupons_layout (data-binding generated code, written from the calls of MerchantDetailActivity):
 * the views its code reaches, each by its id.
 */
public abstract class NoDealCouponsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final TextView payoutTv;

    @NonNull
    public final TextView earnTv;

    @NonNull
    public final TextView shopNowBtn;

    protected NoDealCouponsLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView titleTv, TextView descTv, TextView payoutTv, TextView earnTv, TextView shopNowBtn) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.descTv = descTv;
        this.payoutTv = payoutTv;
        this.earnTv = earnTv;
        this.shopNowBtn = shopNowBtn;
    }
}
