package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse.MerchantsBean;

/**
 * Binding for fragment_offer_new (data-binding generated code, written from the calls of
 * ShopOfferFragmentNew): the views its code reaches, each by its id, and the offer the card
 * shows.
 */
public abstract class FragmentOfferNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvCashBack;

    @NonNull
    public final TextView tvOldCashBack;

    @NonNull
    public final TextView btnOpen;

    /** The offer the card shows. */
    @Nullable
    protected MerchantsBean mOffer;

    protected FragmentOfferNewBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBackground, ImageView ivLogo, TextView tvMerchantName, TextView tvCashBack, TextView tvOldCashBack, TextView btnOpen) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackground = ivBackground;
        this.ivLogo = ivLogo;
        this.tvMerchantName = tvMerchantName;
        this.tvCashBack = tvCashBack;
        this.tvOldCashBack = tvOldCashBack;
        this.btnOpen = btnOpen;
    }

    public abstract void setOffer(@Nullable MerchantsBean offer);

    @Nullable
    public MerchantsBean getOffer() {
        return mOffer;
    }
}
