/*
 * Keeps the store tab strip, its TabLayout and the CustomViewPager of an inflated
 * fragment_shop_root_new view; the public constructor finds them by id and the protected one
 * stores them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import com.google.android.material.tabs.TabLayout;
import com.teltelin.swagbucksmobile.view.ui.CustomViewPager;

/**
 * Binding for fragment_shop_root_new (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class FragmentShopRootNewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout storeTabView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as the app's CustomViewPager, so view_pager in the layout must be that class or a
     * subclass for the cast to succeed.
     */
    @NonNull
    public final CustomViewPager viewPager;

    public FragmentShopRootNewBinding(DataBindingComponent bindingComponent, View root) {
        // The parameters carry no nullness marks; root must be non-null because findViewById is
        // called on it, and 0 local fields means the base binding observes nothing.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.store_tab_view),
                root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.view_pager));
    }

    protected FragmentShopRootNewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout storeTabView, TabLayout tabLayout, CustomViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.storeTabView = storeTabView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
