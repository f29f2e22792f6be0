package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/** The binding of layout coupon_deals_toolbar, as DataBinderMapperImpl creates it: the all-deals toolbar with the merchant's logo and name. */
public class CouponDealsToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public CouponDealsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
    }
}
