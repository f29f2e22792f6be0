/*
 * Holds five views of a coupon row, looked up once from the root so row code can set them without
 * searching again. The public constructor finds them by id; the protected one takes views already
 * found, and both pass a local field count of zero to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for row_coupons (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class RowCouponsBinding extends ViewDataBinding {
    @NonNull
    public final View firstItemIndicator;

    @NonNull
    public final TextView couponCodeText;

    @NonNull
    public final TextView expiryDateText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView couponActionView;

    public RowCouponsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById searches the root and its children; each id here must belong to row_coupons
        // for its field to hold a view.
        this(bindingComponent, root, 0,
            root.findViewById(R.id.first_item_indicator),
            root.findViewById(R.id.coupon_code_text),
            root.findViewById(R.id.expiry_date_text),
            root.findViewById(R.id.description_text),
            root.findViewById(R.id.coupon_action_view));
    }

    protected RowCouponsBinding(Object bindingComponent, View root, int localFieldCount, View firstItemIndicator, TextView couponCodeText, TextView expiryDateText, TextView descriptionText, TextView couponActionView) {
        // The superclass constructor must run first, as Java requires, before the final fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.firstItemIndicator = firstItemIndicator;
        this.couponCodeText = couponCodeText;
        this.expiryDateText = expiryDateText;
        this.descriptionText = descriptionText;
        this.couponActionView = couponActionView;
    }
}
