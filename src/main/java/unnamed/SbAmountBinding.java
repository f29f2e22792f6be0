/*
 * Binds a root FrameLayout and two TextViews taken from ViewDataBinding.mapBindings, and makes the
 * inherited boundTextView visible on the first binding pass. The bindings array has three slots: 0
 * is the root, 1 and 2 go to SbBinding, and 2 is the view with id sb_amount_tv registered in
 * sparseViewIds. A single dirty bit, set by invalidateAll, drives executeBindings. Both methods
 * read or change the bit under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

public class SbAmountBinding extends SbBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.sb_amount_tv, 2);
    }

    /**
     * Starts with all bits set (-1) until the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public SbAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIds));
    }

    public SbAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tags marks these views as already mapped, and setRootTag then links root
        // back to this binding before the first pass is scheduled.
        this.rootLayout.setTag(null);
        this.boundTextView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, so no set call ever marks bindings dirty.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and this always reports
        // no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Takes a copy of the flags and clears them under the lock, so an invalidation that
            // arrives while the views update sets the bit again for the next pass.
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            ViewVisibilityKt.setVisible(this.boundTextView);
        }
    }
}
