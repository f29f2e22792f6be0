/*
 * Abstract holder for the pager sheet's container and its two ViewPagers. A subclass supplies the
 * views already resolved, and the protected constructor stores them beside the root that
 * ViewDataBinding keeps.
 */
package com.teltelin.swagbucksmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_swago_pager_sheet.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class LayoutSwagoPagerSheetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout sheetContainer;

    @NonNull
    public final ViewPager patternsPager;

    @NonNull
    public final ViewPager activitiesPager;

    /**
     * The two pagers are kept as separate fields, one for patterns and one for activities. This
     * binding sets no adapters on either of them.
     */
    protected LayoutSwagoPagerSheetBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout sheetContainer, ViewPager patternsPager, ViewPager activitiesPager) {
        super(bindingComponent, root, localFieldCount);
        this.sheetContainer = sheetContainer;
        this.patternsPager = patternsPager;
        this.activitiesPager = activitiesPager;
    }
}
