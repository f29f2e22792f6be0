/*
 * Binds the deals list layout by placing its search view, recycler view, card and two image views
 * into the base class fields from the array that mapBindings fills. It keeps a single dirty flag,
 * which invalidateAll sets and executeBindings clears, and it binds no expressions.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.swagbucksmobile.R;

public class DealsListBinding extends DealsListBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    public final ConstraintLayout rootView;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Each id maps to a slot in the bindings array; slot 0 is the root, so these five ids use
        // slots 1 to 5 and the array size passed below is 6.
        viewIdMap.put(R.id.searchviewDeals, 1);
        viewIdMap.put(R.id.rv_ItemList, 2);
        viewIdMap.put(R.id.float_btn, 3);
        viewIdMap.put(R.id.imageView, 4);
        viewIdMap.put(R.id.hover, 5);
    }

    public DealsListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings finds the views under root and returns them in the slot order set in
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public DealsListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange is never given a field to
        // handle. Slot 3 is the card, and slots 5 and 4 fill the two image view parameters in that
        // order.
        super(bindingComponent, root, 0, (CardView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4], (RecyclerView) bindings[2], (SearchView) bindings[1]);
        // Starts with every bit set, and invalidateAll below then narrows the flags to 1.
        this.dirtyFlags = -1L;
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // Whether this binding has pending changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
