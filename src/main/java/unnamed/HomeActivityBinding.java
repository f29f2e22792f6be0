/*
 * Binds the home screen layout. The static tables describe 17 view slots, and the constructor
 * pulls each slot from the mapped array into typed fields and registers the four included layouts
 * as children. The flag methods keep this binding and those children in step: a change reported by
 * a child sets one bit in mDirtyFlags, invalidateAll marks the whole binding, and executeBindings
 * clears the flags and then runs each child's bindings. No expressions of its own are evaluated,
 * so each pass only forwards work to the children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.teltelin.swagbucksmobile.R;
import com.teltelin.swagbucksmobile.view.ui.CustomSwipeToRefresh;

public class HomeActivityBinding extends HomeActivityBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;

    /**
     * Bits 1, 2, 4 and 8 track the drawer header, toolbar, banner and drawer list item, in
     * localFieldId order 0 to 3. Bit 16 is set by invalidateAll. The field starts at -1, so every
     * bit is set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 hosts the search toolbar at slot 4, slot 2 hosts the join-now banner at slot 5,
        // and slot 3 hosts the drawer header and list item at slots 6 and 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(1, new String[]{"search_toolbar"}, new int[]{4}, new int[]{R.layout.search_toolbar});
        INCLUDES.setIncludes(2, new String[]{"layout_join_now_banner"}, new int[]{5}, new int[]{R.layout.layout_join_now_banner});
        INCLUDES.setIncludes(3, new String[]{"view_navigation_drawer_header", "view_drawer_list_item"}, new int[]{6, 7}, new int[]{R.layout.view_navigation_drawer_header, R.layout.view_drawer_list_item});
        // Views found by resource id rather than by binding tag go into slots 8 to 16. For
        // example, the bottom navigation view lands in slot 14, and the constructor reads it from
        // there.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.parentLayout, 8);
        VIEW_ID_MAP.put(R.id.cash_back, 9);
        VIEW_ID_MAP.put(R.id.tv_enable_cb, 10);
        VIEW_ID_MAP.put(R.id.enable_cashback_popup, 11);
        VIEW_ID_MAP.put(R.id.enable_cashback_close, 12);
        VIEW_ID_MAP.put(R.id.home_nav_host_fragment, 13);
        VIEW_ID_MAP.put(R.id.bottomNavigationNew, 14);
        VIEW_ID_MAP.put(R.id.nav_view, 15);
        VIEW_ID_MAP.put(R.id.drawerLayoutSwipe, 16);
    }

    public HomeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-entry array whose indices match the
        // static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_ID_MAP));
    }

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding. Each cast relies
        // on the slot numbers in the static tables, so a layout change must update both together.
        super(bindingComponent, root, 4, (BottomNavigationView) bindings[14],
                (RelativeLayout) bindings[9], (ViewNavigationDrawerHeaderBinding) bindings[6], (DrawerLayout) bindings[0],
                (CustomSwipeToRefresh) bindings[16], (ViewDrawerListItemBinding) bindings[7], (ImageView) bindings[12],
                (Button) bindings[11], (FragmentContainerView) bindings[13], (LayoutJoinNowBannerBinding) bindings[5],
                (NavigationView) bindings[15], (RelativeLayout) bindings[8], (TextView) bindings[10],
                (SearchToolbarBinding) bindings[4]);
        // Marks each included binding as contained by this one, so that their rebind requests are
        // routed through this binding.
        setContainedBinding(this.drawerHeader);
        // Clears the tag that mapBindings used to locate the view, leaving the tag free for app
        // code.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.drawerListItem);
        setContainedBinding(this.joinNowBanner);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Sets bit 16 and invalidates every child, so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each child in turn, and
        // returns true at the first one with pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.joinNowBanner.hasPendingBindings()) {
            return true;
        }
        if (this.drawerHeader.hasPendingBindings()) {
            return true;
        }
        if (this.drawerListItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than ORing it in, so any child bits are dropped. The
            // children are invalidated directly on the next lines instead.
            this.mDirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        this.joinNowBanner.invalidateAll();
        this.drawerHeader.invalidateAll();
        this.drawerListItem.invalidateAll();
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the children are observed. An unknown id returns
        // false, meaning the change needs no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDrawerHeader((ViewNavigationDrawerHeaderBinding) object, fieldId);
            case 1:
                return onChangeToolbar((SearchToolbarBinding) object, fieldId);
            case 2:
                return onChangeLayoutJoinNowBanner((LayoutJoinNowBannerBinding) object, fieldId);
            case 3:
                return onChangeDrawerListItem((ViewDrawerListItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change to the whole included binding, sets bit 1. Other field ids are
     * ignored.
     */
    public final boolean onChangeDrawerHeader(ViewNavigationDrawerHeaderBinding DrawerHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same pattern as the header handler, but for the toolbar, using bit 2.
     */
    public final boolean onChangeToolbar(SearchToolbarBinding ViewToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same pattern for the join-now banner, using bit 4.
     */
    public final boolean onChangeLayoutJoinNowBanner(LayoutJoinNowBannerBinding LayoutJoinNowBanner, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same pattern for the drawer list item, using bit 8.
     */
    public final boolean onChangeDrawerListItem(ViewDrawerListItemBinding DrawerListItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each child, so that all four observe under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.joinNowBanner.setLifecycleOwner(lifecycleOwner);
        this.drawerHeader.setLifecycleOwner(lifecycleOwner);
        this.drawerListItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported during this pass
            // sets a fresh bit and triggers another pass.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.joinNowBanner);
        ViewDataBinding.executeBindingsOn(this.drawerHeader);
        ViewDataBinding.executeBindingsOn(this.drawerListItem);
    }
}
