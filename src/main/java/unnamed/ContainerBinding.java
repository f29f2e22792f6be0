/*
 * Binds a layout made of a LinearLayout root around a FrameLayout with id container. The layout
 * has no variables or observables, so a binding pass only clears dirtyFlags. invalidateAll sets
 * dirtyFlags again and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

public class ContainerBinding extends AbstractContainerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // Slot 1 of the bindings array gets the container view. Slot 0 is the root, which is why
    // mapBindings is given a size of 2.
    VIEWS_WITH_IDS.put(R.id.container, 1);
  }

  /**
   * Starts with every bit set. invalidateAll() in the constructor sets it to 0x1, so the first binding pass
   * still runs.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }
  public ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. bindings[1] is the container found by
    // id.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever triggers a rebind from here.
    return false ;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound. A pass only marks the state clean, and hasPendingBindings returns
        // false until invalidateAll runs again.
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id without storing it, so callers see every variable as
    // accepted.
    return true;
  }
}
