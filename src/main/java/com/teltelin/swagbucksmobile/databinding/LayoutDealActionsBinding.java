package com.teltelin.swagbucksmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_deal_actions.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class LayoutDealActionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout newDealLayout;

    @NonNull
    public final LinearLayout shareDealLayout;

    @NonNull
    public final TextView dealBadge;

    protected LayoutDealActionsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout newDealLayout, LinearLayout shareDealLayout, TextView dealBadge) {
        super(bindingComponent, root, localFieldCount);
        this.newDealLayout = newDealLayout;
        this.shareDealLayout = shareDealLayout;
        this.dealBadge = dealBadge;
    }
}
