/*
 * Binds an offer-row layout that has no variables. mapBindings collects seven views into an array,
 * the constructor passes them to OfferRowBindingBase, and one dirty bit makes executeBindings show
 * the earn button. Flag reads and writes share this object's lock, and within this class only
 * invalidateAll sets the bit again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;

import com.teltelin.swagbucksmobile.R;

public class OfferRowBinding extends OfferRowBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // These ids fill slots 2 to 6; slots 0 and 1 are taken by views found through their
        // binding tags, which is why the constructor reads indexes 0 to 6.
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        sparseArray.put(R.id.sb2_row_offer_main_imageview, 2);
        sparseArray.put(R.id.bottom_bar, 3);
        sparseArray.put(R.id.sb2_row_offer_main_title_textview, 4);
        sparseArray.put(R.id.sb2_row_offer_main_desc_textview, 5);
        sparseArray.put(R.id.earn_text_view, 6);
    }

    public OfferRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[3], (TextView) objArr[6], (TextView) objArr[5], (ImageView) objArr[2], (TextView) objArr[4], (CardView) objArr[0], (TextView) objArr[1]);
        // Marks everything dirty until invalidateAll resets the flags to 1 below.
        this.dirtyFlags = -1L;
        this.sb2RowDesc.setTag(null);
        this.sb2RowOfferMainEarnButton.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // Reads and clears the flags under the lock, so a concurrent invalidateAll is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // Bit 1 is the only bit read, and invalidateAll sets it, so every invalidateAll
            // reapplies visibility TRUE to the earn button.
            ViewVisibility.setVisible(this.sb2RowOfferMainEarnButton, Boolean.TRUE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released; the rebind runs executeBindings, which then consumes
        // the bit.
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every variable id without storing anything or touching dirtyFlags.
        return true;
    }

    public OfferRowBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the size of the view array, matching the highest index 6 read by the other
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewsWithIds));
    }
}
