/*
 * Data binding for a RelativeLayout root that holds an included toolbar binding and a RecyclerView
 * of deals. Construction maps the inflated views into three slots, registers the toolbar as a
 * contained binding and marks everything dirty. Dirty bits then record toolbar changes until
 * executeBindings clears them and forwards the work to the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.swagbucksmobile.R;

public class CouponDealsBinding extends BaseCouponDealsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // Bit 0x1: toolbar binding changed, 0x2: everything needs rebinding
  public long mDirtyFlags = -1L;
  @NonNull
  public final RelativeLayout rootLayout;
  
  static {
      // Size 3 must match the count given to mapBindings; slot 0 is the root, 1 the toolbar include, 2
      // the list.
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      sIncludes.setIncludes(0, new String[]{"coupon_deals_toolbar"}, new int[]{1}, new int[]{R.layout.coupon_deals_toolbar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.allDealsRV, 2);
  }
  
  public CouponDealsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a three-slot array from the view tree using sIncludes and sViewsWithIds;
      // the next constructor reads slots 0, 1 and 2 by those same indices.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public CouponDealsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 declares one observed local field, the toolbar, which onFieldChange later receives
      // as localFieldId 0.
      super(bindingComponent, root, 1, (RecyclerView)bindings[2], (CouponDealsToolbarBinding)bindings[1]);
      this.setContainedBinding(this.dealsToolbar);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (this.mDirtyFlags != 0L) {
              return true;
          }
        }
    
      return !this.dealsToolbar.hasPendingBindings() ? false : true;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variables are declared for this layout, yet every id is reported as handled.
      return true;
  }
  
  @Override
  public void invalidateAll() {
      synchronized(this) {
          // The value is assigned rather than OR-ed, so an earlier toolbar bit (0x1) is replaced
          // by the full-rebind bit (0x2).
          this.mDirtyFlags = 2L;
        }
    
      this.dealsToolbar.invalidateAll();
      this.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
          return this.onChangeDealsToolbar((CouponDealsToolbarBinding)object, fieldId);
      default:
          return false;
      }
  }
  
  public final boolean onChangeDealsToolbar(CouponDealsToolbarBinding DealsToolbar, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              // Only a whole-object change (fieldId 0) sets bit 0x1; any other field id leaves the
              // flags untouched and returns false.
              this.mDirtyFlags |= 1L;
              return true;
            }
      } else {
          return false;
      }
  }
  
  @Override
  public void executeBindings() {
      synchronized (this) {
          // Nothing in this layout binds directly, so clearing the flags and running the toolbar's
          // pending bindings is the whole update.
          this.mDirtyFlags = 0L;
      }
      ViewDataBinding.executeBindingsOn(this.dealsToolbar);
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The toolbar gets the same owner, so its own lifecycle-aware bindings follow this screen.
      this.dealsToolbar.setLifecycleOwner(lifecycleOwner);
  }
}
