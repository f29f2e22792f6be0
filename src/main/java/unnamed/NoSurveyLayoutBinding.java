/*
 * Binds the no-surveys layout, which declares no variables, to typed views. Three view ids get
 * slots 1 to 3, and mapBindings puts the ConstraintLayout root in slot 0 of a four-element array.
 * The array constructor hands the two images, the root and the text to the superclass.
 * invalidateAll sets the dirty flag and requests a rebind. executeBindings clears the flag without
 * binding anything, and hasPendingBindings reports whether the flag is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

public class NoSurveyLayoutBinding extends NoSurveyLayout {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.crossIcon, 1);
      sViewsWithIds.put(R.id.noSurveysImageView, 2);
      sViewsWithIds.put(R.id.textNoSurveys, 3);
   }

   public NoSurveyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 4 holds the root slot plus the three mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public NoSurveyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(
         bindingComponent,
         root,
         0,
         (ImageView)bindings[1],
         (ImageView)bindings[2],
         (ConstraintLayout)bindings[0],
         (TextView)bindings[3]
      );
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // A new binding reports pending work, because invalidateAll turns the constructor's -1
         // into 1, until executeBindings sets the flag to 0.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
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
