/*
 * Binds a layout whose RelativeLayout root holds a LinearLayout. That LinearLayout contains an
 * included discover_deals_layout and fifteen views found by id. The included binding is both a
 * contained binding and local field 0, so its changes set bit 0x1 in dirtyFlags. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each pass through to it. The layout
 * binds no values of its own, so a pass mostly drives the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.teltelin.swagbucksmobile.R;

public class DiscoverDealsBinding extends AbstractDiscoverDealsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // The 18 slots are laid out as follows: index 0 is the root, 1 is the content LinearLayout, 2
    // is the included binding, and 3 to 17 are the views mapped by id below.
    INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    // The include is registered under index 1, its parent view, and its binding is placed in slot
    // 2.
    INCLUDES.setIncludes(1
        , new String[] {"discover_deals_layout"}
        , new int[] {2}
        , new int[] {R.layout.discover_deals_layout});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.compose_view, 3);
    VIEWS_WITH_IDS.put(R.id.xml_view, 4);
    VIEWS_WITH_IDS.put(R.id.sboffer_detail_iv, 5);
    VIEWS_WITH_IDS.put(R.id.back_iv, 6);
    VIEWS_WITH_IDS.put(R.id.sb_amount_tv, 7);
    VIEWS_WITH_IDS.put(R.id.sboffer_continue_btn, 8);
    VIEWS_WITH_IDS.put(R.id.sboffer_title, 9);
    VIEWS_WITH_IDS.put(R.id.sboffer_description, 10);
    VIEWS_WITH_IDS.put(R.id.things_to_know_layout, 11);
    VIEWS_WITH_IDS.put(R.id.ttk_title, 12);
    VIEWS_WITH_IDS.put(R.id.ttkContainer, 13);
    VIEWS_WITH_IDS.put(R.id.special_layout, 14);
    VIEWS_WITH_IDS.put(R.id.sboffer_disclaimer_title, 15);
    VIEWS_WITH_IDS.put(R.id.sboffer_disclaimer_description, 16);
    VIEWS_WITH_IDS.put(R.id.read_more_tv, 17);
  }
  /**
   * 0x1 means the included layout changed. 0x2 is the full rebind set by invalidateAll().
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final LinearLayout contentLayout;

  public DiscoverDealsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
  }
  public DiscoverDealsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers the included binding, which is tracked as field 0. The casts
    // follow the order of the superclass parameters, not the slot order, so bindings[6] comes
    // first.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[6]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (DiscoverDealsLayoutBinding) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        );
    // Registers the included binding as contained in this one, so it takes part in this binding's
    // rebinds.
    setContainedBinding(discoverDealsLayout);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding. Any other id reports no change.
        return onChangeDiscoverDealLayout((DiscoverDealsLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeDiscoverDealLayout(DiscoverDealsLayoutBinding discoverDealsLayout, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true. Any other field change of the included binding
    // is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        // All flags are cleared before the included binding runs, because this layout has no
        // expressions that read them.
        dirtyFlags = 0L;
    }
    // Runs the included binding's pending work right away, so it is up to date when this pass
    // ends.
    ViewDataBinding.executeBindingsOn(discoverDealsLayout);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when dirtyFlags is 0.
    if (discoverDealsLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any pending 0x1 bit instead of adding to it.
        dirtyFlags = 0x2L;
    }
    // The included layout is invalidated as well, before requestRebind() asks for a rebind.
    discoverDealsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding, so both observe on the same lifecycle.
    discoverDealsLayout.setLifecycleOwner(lifecycleOwner);
  }
}
