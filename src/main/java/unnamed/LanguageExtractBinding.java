/*
 * Data-binding class for a settings layout with a root LinearLayout, an included toolbar binding
 * and four views found by id. It keeps a dirty-flag word under its own lock: invalidateAll and
 * toolbar changes set bits, hasPendingBindings reads them, and executeBindings clears them and
 * hands the work to the toolbar. It declares no variables of its own.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teltelin.swagbucksmobile.R;

public class LanguageExtractBinding extends ActivitySettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final LinearLayout rootLayout;
    // Pending-change bits; 0 means the bindings are up to date.
    public long dirtyFlags;

    static {
        // Six bound slots; the view_toolbar include sits inside root slot 0 and fills slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] { "view_toolbar" }, new int[] { 1 }, new int[] { R.layout.view_toolbar });
        // Maps view ids to slots 2 to 5, so mapBindings places those views at the array indexes
        // the other constructor casts.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lnr_notification, 2);
        VIEWS_WITH_IDS.put(R.id.layout_language, 3);
        VIEWS_WITH_IDS.put(R.id.txt_language, 4);
        VIEWS_WITH_IDS.put(R.id.layout_extract, 5);
    }

    public LanguageExtractBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, LanguageExtractBinding.INCLUDES, LanguageExtractBinding.VIEWS_WITH_IDS));
    }

    public LanguageExtractBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Array indexes must match the static tables: 5 is the extract layout, 3 the language
        // layout, 2 the notification layout, 1 the toolbar and 4 the language text.
        super(bindingComponent, root, 1, (LinearLayout)array[5], (RelativeLayout)array[3], (LinearLayout)array[2], (ViewToolbarBinding)array[1], (TextView)array[4]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag((Object)null);
        this.setContainedBinding(super.toolbar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bits set here are enough; otherwise pending work inside the toolbar binding also
            // counts.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return super.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and bit 0x1 is kept for toolbar changes.
            this.dirtyFlags = 2L;
        }
        super.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the toolbar binding; any other id is reported as unchanged.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeToolbar((ViewToolbarBinding) object, fieldId);
            }
        }
    }

    public final boolean onChangeToolbar(final ViewToolbarBinding toolbarBinding, final int fieldId) {
        // Only field id 0 marks the toolbar as changed by setting bit 0x1; other ids return false
        // and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the work runs, so changes that arrive later
            // set fresh bits.
            this.dirtyFlags = 0L;
        }
        // Nothing of its own is bound here; the toolbar binding runs its own pending work.
        ViewDataBinding.executeBindingsOn(super.toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so both bindings follow one lifecycle.
        super.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
