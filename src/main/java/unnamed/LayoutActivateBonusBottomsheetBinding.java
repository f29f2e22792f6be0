/*
 * Holds typed references to the views of the layout_activate_bonus_bottomsheet layout. The static
 * inflate and bind methods go through ViewDataBinding and use the default DataBindingComponent
 * unless one is passed. The View-based constructor instead looks each view up by id. Both paths
 * end in the long constructor, which stores the nine views and points four more fields at the same
 * objects under second names. For example, activateBtn and btnActivateBonus refer to one Button.
 * The local field count is zero, so no observable fields are tracked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;
import com.teltelin.swagbucksmobile.view.custom.ArcLayout;
import androidx.databinding.DataBindingComponent;

public class LayoutActivateBonusBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ArcLayout arcLayout;

  @NonNull
  public final Button btnActivateBonus;

  @NonNull
  public final View dragBar;

  @NonNull
  public final ImageView ivActivateBonus;

  @NonNull
  public final LinearLayout llActivateShopBonus;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView spSpecialTermTitle;

  @NonNull
  public final TextView tvActivateTenBonus;

  @NonNull
  public final TextView tvUseBy;

  /**
   * The names MerchantDetailActivity reads: the same views as btnActivateBonus, ivActivateBonus,
   * tvActivateTenBonus and tvUseBy.
   */
  @NonNull
  public final Button activateBtn;

  @NonNull
  public final ImageView bonusIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView useByTv;

  /**
   * Finds each of the nine views by id beneath root, in the order the long constructor's
   * parameters expect, and passes 0 as the local field count.
   */
  public LayoutActivateBonusBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, 0,
      root.findViewById(R.id.arc_layout),
      root.findViewById(R.id.btn_activate_bonus),
      root.findViewById(R.id.drag_bar),
      root.findViewById(R.id.iv_activate_bonus),
      root.findViewById(R.id.ll_activate_shop_bonus),
      root.findViewById(R.id.parent_layout),
      root.findViewById(R.id.sp_special_term_title),
      root.findViewById(R.id.tv_activate_ten_bonus),
      root.findViewById(R.id.tv_use_by));
  }

  /**
   * The base constructor runs first. Each view is then stored once, and the four alias fields take
   * the same references, so reading either name gives the identical view.
   */
  public LayoutActivateBonusBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcLayout arcLayout, Button btnActivateBonus, View dragBar,
      ImageView ivActivateBonus, LinearLayout llActivateShopBonus, LinearLayout parentLayout,
      TextView spSpecialTermTitle, TextView tvActivateTenBonus, TextView tvUseBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcLayout = arcLayout;
    this.btnActivateBonus = btnActivateBonus;
    this.dragBar = dragBar;
    this.ivActivateBonus = ivActivateBonus;
    this.llActivateShopBonus = llActivateShopBonus;
    this.parentLayout = parentLayout;
    this.spSpecialTermTitle = spSpecialTermTitle;
    this.tvActivateTenBonus = tvActivateTenBonus;
    this.tvUseBy = tvUseBy;
    this.activateBtn = btnActivateBonus;
    this.bonusIv = ivActivateBonus;
    this.titleTv = tvActivateTenBonus;
    this.useByTv = tvUseBy;
  }

  /**
   * Passes the default component to the two-argument overload, which inflates with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static LayoutActivateBonusBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default DataBindingComponent filled in. root
   * supplies layout params and, when attachToRoot is true, becomes the inflated view's parent.
   */
  @NonNull
  public static LayoutActivateBonusBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivateBonusBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_activate_bonus_bottomsheet and returns the binding that data
    // binding creates for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_activate_bonus_bottomsheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutActivateBonusBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_activate_bonus_bottomsheet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static LayoutActivateBonusBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivateBonusBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing this binding type for the
    // layout_activate_bonus_bottomsheet id passed here.
    return (LayoutActivateBonusBottomsheetBinding)ViewDataBinding.bind(component, view, R.layout.layout_activate_bonus_bottomsheet);
  }
}
