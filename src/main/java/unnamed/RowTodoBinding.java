package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teltelin.swagbucksmobile.R;

public class RowTodoBinding extends AbstractRowTodoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rowLayout;
    /**
     * Bits: 1 means the included poll binding changed, 2 means invalidateAll ran, and 0 means
     * nothing is pending. The constructor's -1 sets every bit until invalidateAll replaces it with
     * 2.
     */
    public long dirtyFlags;

    public RowTodoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers match the static tables below: slot 3 is the included poll binding and
        // slots 4 to 9 are the views with ids; slots 0 to 2 are not listed there.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[4], (DailyPollsRootBinding) bindings[3],
                (TextView) bindings[9], (CardView) bindings[0], (TextView) bindings[2], (ImageView) bindings[6],
                (TextView) bindings[8], (LinearLayout) bindings[7], (ImageView) bindings[5]);
        this.dirtyFlags = -1L;

        // Makes the included binding report to this one, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.dailyPollsRoot);
        this.rowLayout = (LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to find these views.
        this.rowLayout.setTag(null);
        this.completeStatusText.setTag(null);
        this.todoCheckIcon.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public RowTodoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The included binding is asked only when this binding has nothing pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.dailyPollsRoot.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending bit 1 is replaced by 2; nothing is lost,
            // because bit 2 also leads to the included binding being run.
            this.dirtyFlags = 2L;
        }

        this.dailyPollsRoot.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change flagged while the views are
            // being bound stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2 triggers the icon. Example: flags 1 (a poll change alone) leave the icon
        // untouched, while flags 3 set it visible.
        if ((dirtyFlags & 2L) != 0L) {
            ViewVisibilityKt.setVisible(this.todoCheckIcon);
        }

        // Runs on every pass, whatever the flags hold.
        ViewDataBinding.executeBindingsOn(this.dailyPollsRoot);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dailyPollsRoot.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeDailyPoll(DailyPollsRootBinding dailyPoll, int fieldId) {
        // Only field id 0 counts: it sets bit 1 and returns true, which marks this binding as
        // needing a rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included poll binding, the only observed field, since the
        // constructor passes a count of 1.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeDailyPoll((DailyPollsRootBinding) object, fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id, stores nothing and always returns true.
        return true;
    }

    static {
        // The size 10 matches the array size that the second constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout in slot 1 (rowLayout) contains the fragment_daily_poll include, whose binding
        // is placed in slot 3.
        sIncludes.setIncludes(1, new String[]{"fragment_daily_poll"}, new int[]{3}, new int[]{R.layout.fragment_daily_poll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.complete_status_ll, 4);
        sViewsWithIds.put(R.id.todo_check_icon, 5);
        sViewsWithIds.put(R.id.row_todo_thumb_iv, 6);
        sViewsWithIds.put(R.id.titleDescLL, 7);
        sViewsWithIds.put(R.id.row_todo_title_tv, 8);
        sViewsWithIds.put(R.id.row_todo_detail, 9);
    }
}
