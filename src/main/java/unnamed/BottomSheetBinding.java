/*
 * Holds the data-binding views of a bottom sheet layout: the root LinearLayout plus two pagers
 * found by ID. The layout declares no variables, so setVariable and onFieldChange change nothing
 * and executeBindings only clears dirtyFlags, which every method reads or writes under the lock on
 * this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.teltelin.swagbucksmobile.R;
import com.teltelin.swagbucksmobile.view.ui.WrapContentViewPager;

public class BottomSheetBinding extends BottomSheetBindingBase {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	
	static {
		// Maps each view ID to its slot in the bindings array; slot 0 is the root, so these two
		// views fill slots 1 and 2.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.horizontalRecycler, 1);
		sViewsWithIds.put(R.id.viewPagerBottomsheet, 2);
	}
	
	public long dirtyFlags = -1L;
	
	public BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 is the slot count: the root plus the two ID-mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	
	public BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[0]
				, (WrapContentViewPager) bindings[1]
				, (ViewPager) bindings[2]
		);
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
		// executeBindings clears it.
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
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
				this.dirtyFlags = 0;
		}
	}
}
