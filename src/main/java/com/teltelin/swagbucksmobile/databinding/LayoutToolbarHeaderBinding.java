package com.teltelin.swagbucksmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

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

    /**
     * layout_toolbar_header is no binding layout (no mapper knows it): the binding of an included
     * one, whose root is the toolbar, takes its views by their ids.
     */
    public static LayoutToolbarHeaderBinding bind(Object bindingComponent, @NonNull View toolbar) {
        return new LayoutToolbarHeaderBinding(bindingComponent, toolbar, 0, (Toolbar) toolbar,
                toolbar.findViewById(R.id.header_logo)) {
        };
    }
}
