/*
 * The public constructor finds the four views by id under the root and passes them to the
 * protected constructor. That constructor stores the views and registers the root with
 * ViewDataBinding, tracking no observable fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_top_deals (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class TopDealsBinding extends ViewDataBinding {
    /**
     * Null if the layout lacks tv_view_all, because findViewById returns null for a missing id;
     * the same holds for each field below.
     */
    @NonNull
    public final TextView tvViewAll;

    @NonNull
    public final TextView tvTopDealsDescription;

    @NonNull
    public final TabLayout tabsTopDeals;

    @NonNull
    public final ViewPager pagerTopDeals;

    public TopDealsBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, 0, root.findViewById(R.id.tv_view_all), root.findViewById(R.id.tv_top_deals_description),
                root.findViewById(R.id.tabs_top_deals), root.findViewById(R.id.pager_top_deals));
    }

    /**
     * Protected so a subclass can supply its own views or its own observed-field count.
     */
    protected TopDealsBinding(Object bindingComponent, View root, int localFieldCount, TextView tvViewAll, TextView tvTopDealsDescription, TabLayout tabsTopDeals, ViewPager pagerTopDeals) {
        super(bindingComponent, root, localFieldCount);
        this.tvViewAll = tvViewAll;
        this.tvTopDealsDescription = tvTopDealsDescription;
        this.tabsTopDeals = tabsTopDeals;
        this.pagerTopDeals = pagerTopDeals;
    }
}
