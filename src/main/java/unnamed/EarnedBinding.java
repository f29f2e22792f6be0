/*
 * Binds a layout with a retry button, an exit text view and two included layouts, and owns the
 * included bindings. Invalidation, pending checks, execution and the lifecycle owner are passed
 * down to those children. dirtyFlags uses bit 0x1 for a change in sbInclude, bit 0x2 for
 * timerInclude and bit 0x4 for a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teltelin.swagbucksmobile.R;

public class EarnedBinding extends EarnedBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Five binding slots: 0 is the root, 1 and 2 are the included layouts, and 3 and 4 are the
        // views found by id.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the view in slot 0 and land in slots 1 and 2, with their layout
        // names and resource ids given in the same order.
        includes.setIncludes(0, new String[]{"layout_sb", "layout_timer_wheel_small"}, new int[]{1, 2}, new int[]{R.layout.layout_sb, R.layout.layout_timer_wheel_small});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.earned_retry, 3);
        viewIdMap.put(R.id.exit_tv, 4);
    }

    public EarnedBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public EarnedBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the count of observed local fields, which matches the two ids that
        // onFieldChange handles (0 for sbInclude, 1 for timerInclude).
        super(bindingComponent, root, 2, (Button) bindings[3], (TextView) bindings[4], (SbBinding) bindings[1], (LayoutTimerWheelSmallBinding) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included bindings as children of this binding, after the super constructor
        // has assigned sbInclude and timerInclude.
        this.setContainedBinding(this.sbInclude);
        this.setContainedBinding(this.timerInclude);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // Whether this binding or one of its included bindings has pending changes.
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the children are asked outside
        // it, and any single true result is enough.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.sbInclude.hasPendingBindings()) {
            return true;
        }
        if (this.timerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    // Marks everything dirty, including the included bindings, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, kept apart from the 0x1 and 0x2 child bits. The
            // children are invalidated as well so their own views rebind.
            this.dirtyFlags = 4L;
        }
        this.sbInclude.invalidateAll();
        this.timerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId follows the order in which the included bindings were counted; any other id
        // is ignored and causes no rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeSbInclude((SbBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeTimerInclude((LayoutTimerWheelSmallBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeSbInclude(final SbBinding sbInclude, final int fieldId) {
        // Only field id 0 marks this binding dirty. Any other field id returns false, so no rebind
        // is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the sbInclude handler, but it sets bit 0x2.
     */
    public final boolean onChangeTimerInclude(final LayoutTimerWheelSmallBinding timerInclude, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags and executes the included bindings.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clears this binding's flags first and then runs each included binding's pending work.
        executeBindingsOn(this.sbInclude);
        executeBindingsOn(this.timerInclude);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.sbInclude.setLifecycleOwner(lifecycleOwner);
        this.timerInclude.setLifecycleOwner(lifecycleOwner);
    }
}
