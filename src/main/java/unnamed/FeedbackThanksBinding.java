/*
 * Binds a feedback-thanks layout that has no binding variables, so the class only maps views and
 * tracks whether a rebind is pending. The static table assigns the two known view ids to slots 1
 * and 2, with the root layout at slot 0. The first constructor fills those slots with mapBindings
 * and hands the typed views to the base class. mDirtyFlags carries the pending state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports any nonzero value.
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

import com.teltelin.swagbucksmobile.R;

public class FeedbackThanksBinding extends FeedbackThanksBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the casts in the second constructor: slot 1 is cast to Button
    // and slot 2 to TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feedback_thanks_go_now, 1);
    sViewsWithIds.put(R.id.exit_tv, 2);
  }

  public long mDirtyFlags = -1L;

  public FeedbackThanksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 3 covers the root at index 0 plus the two ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FeedbackThanksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (Button) bindings[1]
        );
    this.feedbackThanksLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so the first frame runs executeBindings and clears the
    // flag.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      {
        if (mDirtyFlags != 0) {
          return true;
        }
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables declared, every id is accepted and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so clearing the flag is the whole rebind.
        mDirtyFlags = 0;
    }
  }
}
