/*
 * Typed views of the coupons layout: a "view all" text, a ViewPager of coupon pages and a
 * ScrollingPagerIndicator. The public constructor looks each one up by id once, and the protected
 * one stores them with no observed fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_coupons (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class FragmentCouponsBinding extends ViewDataBinding {
    @NonNull
    public final TextView viewAll;

    @NonNull
    public final ViewPager couponsViewpager;

    @NonNull
    public final ScrollingPagerIndicator indicator;

    public FragmentCouponsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // viewAll is filled from coupons_view_all, so the field name and id differ. indicator uses
        // the plain id indicator, the same id the deals binding looks up. A missing id yields
        // null.
        this(bindingComponent, root, 0,
            root.findViewById(R.id.coupons_view_all),
            root.findViewById(R.id.coupons_viewpager),
            root.findViewById(R.id.indicator));
    }

    protected FragmentCouponsBinding(Object bindingComponent, View root, int localFieldCount, TextView viewAll, ViewPager couponsViewpager, ScrollingPagerIndicator indicator) {
        super(bindingComponent, root, localFieldCount);
        this.viewAll = viewAll;
        this.couponsViewpager = couponsViewpager;
        this.indicator = indicator;
    }
}
