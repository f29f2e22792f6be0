/*
 * Binds an error layout that has no variables to typed view fields. The static table gives five
 * view ids slots 1 to 5, and mapBindings fills a six-element array with the root in slot 0. The
 * array constructor then passes those views to the superclass in its parameter order. Because
 * nothing is bound, setVariable returns true for any id, field changes are ignored, and
 * executeBindings only clears the dirty flag that invalidateAll sets before it requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltelin.swagbucksmobile.R;

public class ErrorViewBinding extends ErrorViewLayout {
   @NullAllowed
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @NullAllowed
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final RelativeLayout rootLayout;
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.crossIV, 1);
      sViewsWithIds.put(R.id.ll_err_msg, 2);
      sViewsWithIds.put(R.id.tv_title, 3);
      sViewsWithIds.put(R.id.tv_try_again, 4);
      sViewsWithIds.put(R.id.tv_cancel, 5);
   }

   public ErrorViewBinding(@NullAllowed DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 6 covers slot 0 for the root plus the five mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   public ErrorViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[1], (LinearLayout)bindings[2], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[4]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // The constructor's -1 is replaced by 1 in invalidateAll, so a new binding reports
         // pending work until executeBindings sets the flag to 0.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public boolean setVariable(int variableId, @NullAllowed Object variable) {
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
