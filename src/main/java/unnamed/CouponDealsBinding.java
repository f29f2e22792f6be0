package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.swagbucksmobile.R;

public class CouponDealsBinding extends BaseCouponDealsBinding {
  @Cm1
  public static final UG2.i sIncludes;
  @Cm1
  public static final SparseIntArray sViewsWithIds;
  // Bit 0x1: toolbar binding changed, 0x2: everything needs rebinding
  public long mDirtyFlags = -1L;
  @NonNull
  public final RelativeLayout rootLayout;
  
  static {
      // Size 3 must match the count given to UG2.Z; slot 0 is the root, 1 the toolbar include, 2
      // the list.
      sIncludes = new UG2.i(3);
      sIncludes.a(0, new String[]{"coupon_deals_toolbar"}, new int[]{1}, new int[]{R.layout.coupon_deals_toolbar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.allDealsRV, 2);
  }
  
  public CouponDealsBinding(@Cm1 lT bindingComponent, @NonNull View root) {
      this(bindingComponent, root, UG2.Z(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public CouponDealsBinding(lT bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (RecyclerView)bindings[2], (CouponDealsToolbarBinding)bindings[1]);
      this.y0(this.dealsToolbar);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.B0(root);
      this.W();
  }
  
  @Override
  public boolean T() {
      // Own flags are checked under the lock; the toolbar is asked only when none are set.
      synchronized(this) {
          if (this.mDirtyFlags != 0L) {
              return true;
          }
        }
    
      return !this.dealsToolbar.T() ? false : true;
  }
  
  @Override
  public boolean U0(int variableId, @Cm1 Object variable) {
      return true;
  }
  
  @Override
  public void W() {
      synchronized(this) {
          // Resets to 2, the full-rebind bit, before cascading to the toolbar.
          this.mDirtyFlags = 2L;
        }
    
      this.dealsToolbar.W();
      this.o0();
  }
  
  @Override
  public boolean b0(int localFieldId, Object object, int fieldId) {
      // Only field 0, the toolbar, is observed; other ids report no change.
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
              this.mDirtyFlags |= 1L;
              return true;
            }
      } else {
          return false;
      }
  }
  
  @Override
  public void l() {
      // Cleared before the toolbar runs, so a change arriving meanwhile sets a bit that survives.
      synchronized (this) {
          this.mDirtyFlags = 0L;
      }
      UG2.n(this.dealsToolbar);
  }
  
  @Override
  public void z0(@Cm1 cY0 lifecycleOwner) {
      super.z0(lifecycleOwner);
      this.dealsToolbar.z0(lifecycleOwner);
  }
}
