/*
 * Declares the views of the home screen's layout as final fields set once, in order, by the
 * protected constructor. Plain widgets and nested bindings of included layouts sit side by side,
 * so callers reach an included layout's views through its binding field, such as toolbar or
 * drawerHeader. The class is abstract, so only a subclass can build it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.teltelin.swagbucksmobile.view.ui.CustomSwipeToRefresh;

/**
 * Binding of activity_home: the drawer and its navigation view, the tabs' host and bottom bar,
 * the cash-back prompt and the four included layouts; HomeActivityBinding fills them.
 */
public abstract class HomeActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigationNew;

    @NonNull
    public final RelativeLayout cashBack;

    @NonNull
    public final ViewNavigationDrawerHeaderBinding drawerHeader;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final CustomSwipeToRefresh drawerLayoutSwipe;

    /**
     * This is a binding, not a View; its own fields give the drawer item's views.
     */
    @NonNull
    public final ViewDrawerListItemBinding drawerListItem;

    @NonNull
    public final ImageView enableCashbackClose;

    @NonNull
    public final Button enableCashbackPopup;

    @NonNull
    public final FragmentContainerView homeNavHostFragment;

    @NonNull
    public final LayoutJoinNowBannerBinding joinNowBanner;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final TextView tvEnableCb;

    @NonNull
    public final SearchToolbarBinding toolbar;

    /**
     * Arguments are matched by position, and cashBack and parentLayout are both RelativeLayout. A
     * subclass that passes them in swapped order still compiles but puts each view in the other's
     * field, so keep this order.
     */
    protected HomeActivityBindingBase(Object bindingComponent, View root, int localFieldCount,
            BottomNavigationView bottomNavigationNew, RelativeLayout cashBack,
            ViewNavigationDrawerHeaderBinding drawerHeader, DrawerLayout drawerLayout,
            CustomSwipeToRefresh drawerLayoutSwipe, ViewDrawerListItemBinding drawerListItem,
            ImageView enableCashbackClose, Button enableCashbackPopup,
            FragmentContainerView homeNavHostFragment, LayoutJoinNowBannerBinding joinNowBanner,
            NavigationView navView, RelativeLayout parentLayout, TextView tvEnableCb,
            SearchToolbarBinding toolbar) {
        // localFieldCount is forwarded from the subclass, which decides how many observable fields
        // ViewDataBinding tracks.
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigationNew = bottomNavigationNew;
        this.cashBack = cashBack;
        this.drawerHeader = drawerHeader;
        this.drawerLayout = drawerLayout;
        this.drawerLayoutSwipe = drawerLayoutSwipe;
        this.drawerListItem = drawerListItem;
        this.enableCashbackClose = enableCashbackClose;
        this.enableCashbackPopup = enableCashbackPopup;
        this.homeNavHostFragment = homeNavHostFragment;
        this.joinNowBanner = joinNowBanner;
        this.navView = navView;
        this.parentLayout = parentLayout;
        this.tvEnableCb = tvEnableCb;
        this.toolbar = toolbar;
    }
}
