package com.teltelin.swagbucksmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_toolbar_header.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class LayoutToolbarHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView headerLogo;

    protected LayoutToolbarHeaderBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, ImageView headerLogo) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.headerLogo = headerLogo;
    }
}
