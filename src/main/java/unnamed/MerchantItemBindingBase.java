/*
 * The six view fields are final and set once in the constructor, so a row's views never change
 * after that. Only merchantData varies, and the subclass decides how setMerchantData pushes it
 * into those views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse;

/**
 * Binding for row_popular_merchant_list: its views by id and the merchant the row shows.
 * MerchantItemBinding, which the binding mapper creates, fills them and binds the merchant.
 */
public abstract class MerchantItemBindingBase extends ViewDataBinding {
    /**
     * Marked non-null, so callers of the constructor must pass all six views.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView rowMerchantShopTv;

    @NonNull
    public final ImageView rowMerchantThumbIv;

    @NonNull
    public final CardView shopCard;

    /** The merchant the row shows. */
    @Nullable
    protected MerchantListResponse.MerchantsBean merchantData;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it;
     * the views are stored in parameter order.
     */
    protected MerchantItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView favoriteIcon, TextView descriptionView, TextView rowMerchantShopTv, ImageView rowMerchantThumbIv, CardView shopCard) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.favoriteIcon = favoriteIcon;
        this.descriptionView = descriptionView;
        this.rowMerchantShopTv = rowMerchantShopTv;
        this.rowMerchantThumbIv = rowMerchantThumbIv;
        this.shopCard = shopCard;
    }

    /**
     * Accepts null, so a row can be bound with no merchant.
     */
    public abstract void setMerchantData(@Nullable MerchantListResponse.MerchantsBean merchantData);
}
