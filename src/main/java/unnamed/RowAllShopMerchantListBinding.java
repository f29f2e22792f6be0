/*
 * Data-binding class for the row_all_shop_merchant_list layout. It holds the row's root
 * LinearLayout, two TextViews and a bindable merchant. The bind and inflate overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result to this class.
 * The view fields are final and fixed at construction, so the merchant is the only state that
 * changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;
import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse;

/**
 * setMerchant keeps the row's merchant, which stays null until it is set.
 */
public class RowAllShopMerchantListBinding extends ViewDataBinding {
  @Bindable
  public MerchantListResponse.MerchantsBean merchant;
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView rowMerchantSbTV;
  @NonNull
  public final TextView rowMerchantTitleTV;

  /**
   * Finds the three views by id in root and declares zero observable local fields; findViewById
   * returns null for an id that root lacks, so the layout must contain all three.
   */
  public RowAllShopMerchantListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, 0,
        root.findViewById(R.id.rootView),
        root.findViewById(R.id.rowMerchantSbTV),
        root.findViewById(R.id.rowMerchantTitleTV));
  }

  public RowAllShopMerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, TextView rowMerchantSbTV, TextView rowMerchantTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.rowMerchantSbTV = rowMerchantSbTV;
    this.rowMerchantTitleTV = rowMerchantTitleTV;
  }

  /**
   * Same as the two-argument bind, using the default binding component.
   */
  public static RowAllShopMerchantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAllShopMerchantListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the result of ViewDataBinding.bind is cast
    // straight to this class.
    return (RowAllShopMerchantListBinding) ViewDataBinding.bind(component, view, R.layout.row_all_shop_merchant_list);
  }

  @NonNull
  public static RowAllShopMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAllShopMerchantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater: when attachToRoot is false, root only
    // supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAllShopMerchantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RowAllShopMerchantListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.row_all_shop_merchant_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowAllShopMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the row's root element are not turned
    // into layout params.
    return (RowAllShopMerchantListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.row_all_shop_merchant_list, null, false, component);
  }

  @Nullable
  public MerchantListResponse.MerchantsBean getMerchant() {
    return merchant;
  }

  /**
   * Only assigns the field: it neither notifies observers nor requests a rebind, so the row's
   * TextViews are not refreshed by this call.
   */
  public void setMerchant(@Nullable MerchantListResponse.MerchantsBean merchant) {
    this.merchant = merchant;
  }
}
