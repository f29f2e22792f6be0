/*
 * Binds the daily poll fragment layout: a root LinearLayout holding a ScrollView that hosts an
 * included daily polls layout, plus the header, description and container views handed to
 * ContentBindingBase. mDirtyFlags, guarded by synchronizing on this, records pending work.
 * invalidateAll and change notices from the included binding set bits in it, and executeBindings
 * reads and clears them. Every rebind also runs the included binding's pending bindings, and
 * invalidation and the lifecycle owner are passed down to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teltelin.swagbucksmobile.R;

public class DailyPollFragmentBinding extends ContentBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final ScrollView mboundView2;

    // bit 0: included layout changed, bit 1: full rebind pending
    public long mDirtyFlags;

    static {
        // Nine view slots in all: slot 3 holds the fragment_daily_poll include, nested inside the
        // ScrollView in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes
                (2, new String[]{"fragment_daily_poll"},
                        new int[]{3},
                        new int[]{R.layout.fragment_daily_poll});
        // Views that have ids but no binding expressions get slots 4 to 8; mapBindings fills slots
        // 0 to 2 from the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.cross_iv, 5);
        sViewsWithIds.put(R.id.task_title, 6);
        sViewsWithIds.put(R.id.task_icon, 7);
        sViewsWithIds.put(R.id.fragment_container, 8);
    }

    public DailyPollFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A field count of 1 reserves local field id 0, which setContainedBinding below registers
        // for the included binding.
        super(dataBindingComponent, view, 1, (ImageView) bindings[4], (ImageView) bindings[5], (DailyPollsRootBinding) bindings[3], (FrameLayout) bindings[8], (TextView) bindings[1], (ImageView) bindings[7], (TextView) bindings[6]);
        // All bits are set, so hasPendingBindings reports true before the first executeBindings.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.dailyPollsRoot);
        this.linearRoot = (LinearLayout) bindings[0];
        // Clears the tags the layout processor put on bound views so they do not read as binding
        // roots.
        this.linearRoot.setTag(null);
        this.mboundView2 = (ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.taskDescription.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public DailyPollFragmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own pending state counts as well, even when this binding's flags
        // are clear.
        if (this.dailyPollsRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is replaced by the full-rebind bit,
            // which covers more work.
            mDirtyFlags = 2;
        }
        this.dailyPollsRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the contained dailyPollsRoot; any other id is not tracked here
                // and returns false.
                return onChangeDailyPollsRoot((DailyPollsRootBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDailyPollsRoot(DailyPollsRootBinding DailyPollsRoot, int fieldId) {
        // Only fieldId 0, meaning the whole included binding changed, marks bit 0; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an invalidation arriving during
            // the rest of this method is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind touches taskDescription. A change to the included layout alone (flags
        // equal to 1) skips this step and still runs the included binding below.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewVisibilityKt.setVisible(this.taskDescription);
        }
        ViewDataBinding.executeBindingsOn(this.dailyPollsRoot);
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware observers follow this
        // fragment's lifecycle.
        this.dailyPollsRoot.setLifecycleOwner(lifecycleOwner);
    }

}
