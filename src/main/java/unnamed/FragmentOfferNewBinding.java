/*
 * Holds the views of one offer card from fragment_offer_new (background and logo images, merchant
 * name, current and old cash-back texts, and an open button) plus the MerchantsBean the card
 * stands for. The views are found by id once, at construction; the offer is written and read
 * through setOffer and getOffer and may be null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse.MerchantsBean;

/**
 * Binding for fragment_offer_new (data-binding generated code, written from the calls of
 * ShopOfferFragmentNew): the views its code reaches, each by its id, and the offer the card
 * shows.
 */
public class FragmentOfferNewBinding extends ViewDataBinding {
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

    /**
     * Typed as a TextView even though it is named as a button, so the layout's btn_open may be any
     * TextView subclass, Button included.
     */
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

    public FragmentOfferNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 local fields, so the base binding observes nothing, and the six views in
        // parameter order, each cast to its parameter type.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.iv_background),
                root.findViewById(R.id.iv_logo),
                root.findViewById(R.id.tv_merchant_name),
                root.findViewById(R.id.tv_cash_back),
                root.findViewById(R.id.tv_old_cash_back),
                root.findViewById(R.id.btn_open));
    }

    public void setOffer(@Nullable MerchantsBean offer) {
        // Only stores the reference; nothing in this method writes the offer's data into the
        // card's views.
        mOffer = offer;
    }

    @Nullable
    public MerchantsBean getOffer() {
        // Returns null until setOffer has been called with a non-null offer.
        return mOffer;
    }
}
