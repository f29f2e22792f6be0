/*
 * Data-binding class for a merchant row that binds one MerchantsBean to a title text, a
 * description text and a favorite icon. Setting the merchant or calling invalidateAll sets bits in
 * dirtyFlags and requests a rebind; executeBindings later takes and clears those bits under the
 * object's lock, reads the bean once and writes all three views. Bit 1 marks a new merchant and
 * bit 2 a full invalidation; either triggers the full write.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;

import com.teltelin.swagbucksmobile.R;
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse;

public class MerchantItemBinding extends MerchantItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 4 to 6 of the 7-entry bindings array; slots 0 to 3 (root,
        // favorite icon, title, description) are not listed here and have their tags cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_card, 4);
        sViewsWithIds.put(R.id.row_merchant_thumb_iv, 5);
        sViewsWithIds.put(R.id.row_merchant_shop_tv, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts as -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 2.
     */
    public long dirtyFlags = -1L;
    public MerchantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7,
                sIncludes, sViewsWithIds));
    }

    public MerchantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 2 is the title, 1 the favorite icon, 3 the description, then 6,
        // 5 and 4 for the id-mapped views.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
                , (CardView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.favoriteIcon.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id for merchantData; any other id is refused by returning false.
        if (4 == variableId) {
            setMerchantData((MerchantListResponse.MerchantsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMerchantData(@Nullable MerchantListResponse.MerchantsBean merchantData) {
        this.merchantData = merchantData;
        synchronized(this) {
            // Bit 1 marks only the merchant as changed; executeBindings treats it the same as a
            // full invalidation.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String desc3 = null;
        String title = null;
        Drawable btnFave = null;
        synchronized (this) {
            // Copy and reset under the lock so a change arriving during binding sets fresh bits
            // and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MerchantListResponse.MerchantsBean merchantsBean = this.merchantData;

        if ((dirtyFlags & 3L) != 0) {
            int isFav = 0;
            // With a null bean the title and description stay null, which TextView shows as empty
            // text, and the icon falls back to the outline drawable.
            if (merchantsBean != null) {
                desc3 = merchantsBean.getDesc3();
                title = merchantsBean.getDesc1();
                isFav = merchantsBean.isFav() == true ? 1 : 0;

            }
            if (isFav == 1) {
                 dirtyFlags |= 8L;
            }
            else {
                dirtyFlags |= 4L;
            }

            if (isFav == 1) {
                btnFave = AppCompatResources.getDrawable(favoriteIcon.getContext(), R.drawable.fav_icon_filled);
            }
            else {
                btnFave = AppCompatResources.getDrawable(favoriteIcon.getContext(), R.drawable.fav_icon);
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.titleView.setText(title);
            this.favoriteIcon.setImageDrawable(btnFave);
            this.descriptionView.setText(desc3);
        }
    }
}
