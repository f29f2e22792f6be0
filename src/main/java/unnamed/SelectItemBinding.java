/*
 * Data-binding class for a select row with no bound variables; its only job is to make the label
 * visible. invalidateAll, also run by the constructor, sets dirty bit 1 and requests a rebind, and
 * executeBindings takes and clears the bits under the lock and shows labelView when bit 1 was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.teltelin.swagbucksmobile.R;

public class SelectItemBinding extends SelectItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slots in the bindings array. mapBindings is sized 6 for slots 0 to 5. Slot 0
        // is the root and slot 1 is the label.
        sViewsWithIds.put(R.id.imgHeader, 2);
        sViewsWithIds.put(R.id.tvItemSbTitle, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.selectItemTV, 5);
    }

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public SelectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
                sIncludes, sViewsWithIds));
    }

    public SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot: 4 the guideline, 2 the header image, 0 the root, 5 and 3
        // the id-mapped texts, 1 the label.
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Only root and label, the slots without ids, have their tags cleared.
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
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
        // Returns true for every id without storing anything, since the class has no variables.
        return true;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1L) != 0) {
            // Runs on every pass after invalidateAll, so the label is shown again even if other
            // code hid it.
            ViewVisibility.setVisible(this.labelView, Boolean.TRUE);
        }
    }
}
