/*
 * Typed views of the deals layout: a "view all" text, a ViewPager of deal pages and a
 * ScrollingPagerIndicator. The public constructor finds each by id under the root, and the
 * protected one stores them after ViewDataBinding's setup with no observed fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding for fragment_deals (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class FragmentDealsBinding extends ViewDataBinding {
    @NonNull
    public final TextView viewAll;

    @NonNull
    public final ViewPager dealsViewpager;

    @NonNull
    public final ScrollingPagerIndicator indicator;

    protected FragmentDealsBinding(Object bindingComponent, View root, int localFieldCount, TextView viewAll, ViewPager dealsViewpager, ScrollingPagerIndicator indicator) {
        super(bindingComponent, root, localFieldCount);
        this.viewAll = viewAll;
        this.dealsViewpager = dealsViewpager;
        this.indicator = indicator;
    }

    public FragmentDealsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // viewAll comes from deals_view_all, while indicator uses the plain id indicator. Any id
        // the layout lacks comes back as null.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.deals_view_all),
                root.findViewById(R.id.deals_viewpager),
                root.findViewById(R.id.indicator));
    }
}
