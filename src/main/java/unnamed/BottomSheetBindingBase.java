/*
 * Holds the layout's three views as final fields that are set once and never change afterward. A
 * subclass finds the views and passes them to the protected constructor in parameter order, and
 * callers then read the fields without any further lookup.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.teltelin.swagbucksmobile.view.ui.WrapContentViewPager;

/**
 * Binding for layout_bottom_sheet: its views by id. BottomSheetBinding, which the binding mapper
 * creates, fills them.
 */
public abstract class BottomSheetBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Typed as the app's WrapContentViewPager, while viewPagerBottomsheet below is a plain
     * ViewPager.
     */
    @NonNull
    public final WrapContentViewPager horizontalRecycler;

    @NonNull
    public final ViewPager viewPagerBottomsheet;

    protected BottomSheetBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, WrapContentViewPager horizontalRecycler, ViewPager viewPagerBottomsheet) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.horizontalRecycler = horizontalRecycler;
        this.viewPagerBottomsheet = viewPagerBottomsheet;
    }
}
