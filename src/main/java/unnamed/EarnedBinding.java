package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltelin.swagbucksmobile.R;

public class EarnedBinding extends EarnedBindingBase {
    @Cm1
    public static final UG2.i includes;
    @NonNull
    public final LinearLayout rootLayout;
    @Cm1
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slot 0 is the root. The two included layouts fill slots 1 and 2 under it, and the ids
        // below fill slots 3 and 4, for five slots in total.
        includes = new UG2.i(5);
        includes.a(0, new String[]{"layout_sb", "layout_timer_wheel_small"}, new int[]{1, 2}, new int[]{R.layout.layout_sb, R.layout.layout_timer_wheel_small});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.earned_retry, 3);
        viewIdMap.put(R.id.exit_tv, 4);
    }

    public EarnedBinding(@Cm1 final lT bindingComponent, @NonNull final View root) {
        // 5 must match the number of slots filled by the tables above.
        this(bindingComponent, root, Z(bindingComponent, root, 5, includes, viewIdMap));
    }

    public EarnedBinding(final lT bindingComponent, final View root, final Object[] bindings) {
        // The casts follow the slot indices set in the static block. A changed layout index breaks
        // these casts.
        super(bindingComponent, root, 2, (Button) bindings[3], (TextView) bindings[4], (SbBinding) bindings[1], (TimerWheelSmallBinding) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.y0(this.sbInclude);
        this.y0(this.timerInclude);
        this.B0(root);
        this.W();
    }

    // Whether this binding or one of its included bindings has pending changes.
    @Override
    public boolean T() {
        // The lock covers only this binding's flags. The included bindings are checked outside it.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.sbInclude.T()) {
            return true;
        }
        if (this.timerInclude.T()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean U0(final int variableId, @Cm1 final Object variable) {
        // Reports every variable as handled without storing it.
        return true;
    }

    // Marks everything dirty, including the included bindings, and requests a rebind.
    @Override
    public void W() {
        synchronized (this) {
            // 0x4 sits above the include-change bits 0x1 (sb) and 0x2 (timer) set by the change
            // handlers.
            this.dirtyFlags = 4L;
        }
        this.sbInclude.W();
        this.timerInclude.W();
        this.o0();
    }

    @Override
    public boolean b0(final int localFieldId, final Object object, final int fieldId) {
        // Id 0 routes to the sb include and id 1 to the timer include. Any other id changes
        // nothing.
        switch (localFieldId) {
            case 0: {
                return this.onChangeSbInclude((SbBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeTimerInclude((TimerWheelSmallBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeSbInclude(final SbBinding sbInclude, final int fieldId) {
        // Only field id 0 marks the include dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTimerInclude(final TimerWheelSmallBinding timerInclude, final int fieldId) {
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
    public void l() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        n(this.sbInclude);
        n(this.timerInclude);
    }

    @Override
    public void z0(@Cm1 final cY0 lifecycleOwner) {
        super.z0(lifecycleOwner);
        // The same lifecycle owner is passed on to both included bindings.
        this.sbInclude.z0(lifecycleOwner);
        this.timerInclude.z0(lifecycleOwner);
    }
}
