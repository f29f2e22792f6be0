package com.teltelin.swagbucksmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_swago_activity_sheet.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class LayoutSwagoActivitySheetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheet;

    protected LayoutSwagoActivitySheetBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomSheet) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheet = bottomSheet;
    }
}
