/*
 * Typed view binding for the deals row, holding its claim button, expiration text, parent
 * container and title. bind wraps an already inflated view, while the inflate overloads create
 * R.layout.row_deals. Overloads that take no component supply DataBindingUtil's default component
 * and delegate to the deprecated variants.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

public class RowDealsBinding extends ViewDataBinding {
   @NonNull
   public final TextView claimButton;
   @NonNull
   public final TextView expirationText;
   @NonNull
   public final LinearLayout parentItem;
   @NonNull
   public final TextView titleText;

   /**
    * Looks up each of the four child views by id under root and declares zero observable local
    * fields.
    */
   public RowDealsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, 0,
            root.findViewById(R.id.claim_button),
            root.findViewById(R.id.expiration_text),
            root.findViewById(R.id.parent_item),
            root.findViewById(R.id.title_text));
   }

   public RowDealsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView claimButton, TextView expirationText, LinearLayout parentItem, TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.claimButton = claimButton;
      this.expirationText = expirationText;
      this.parentItem = parentItem;
      this.titleText = titleText;
   }

   public static RowDealsBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RowDealsBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      // The result is cast to this class, so view is expected to be the root of a row_deals
      // layout.
      return (RowDealsBinding)ViewDataBinding.bind(component, view, R.layout.row_deals);
   }

   @NonNull
   public static RowDealsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static RowDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static RowDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When attachToRoot is true the inflated view is added to root; a non-null root also
      // supplies its layout parameters.
      return (RowDealsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_deals, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static RowDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so no parent layout parameters are applied
      // to the row.
      return (RowDealsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_deals, null, false, component);
   }
}
