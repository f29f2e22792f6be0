/*
 * A data binding for a layout whose root is a RelativeLayout and that has no variables or observed
 * fields. dirtyFlags records whether a rebind is pending: construction calls invalidateAll, which
 * sets it to 1 and requests a rebind. executeBindings clears it to 0 and does not touch any views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeLayoutViewBinding extends RelativeLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray includedViewIds = null;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, so the binding reports pending work even before invalidateAll runs; every read
     * and write happens under the instance lock.
     */
    public long dirtyFlags = -1L;

    public RelativeLayoutViewBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0);
        // bindings[0] is the root view, because mapBindings is asked for a single slot with no
        // included layouts and no extra view ids.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    public RelativeLayoutViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, includedLayouts, includedViewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, accepting and ignoring the variable.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
