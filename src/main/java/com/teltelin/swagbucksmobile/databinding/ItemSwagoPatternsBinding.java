package com.teltelin.swagbucksmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of item_swago_patterns.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class ItemSwagoPatternsBinding extends ViewDataBinding {
    @NonNull
    public final TextView winnerText;

    @NonNull
    public final TextView sbBonusText;

    @NonNull
    public final ImageView patternImage;

    @NonNull
    public final TextView submitButton;

    protected ItemSwagoPatternsBinding(Object bindingComponent, View root, int localFieldCount, TextView winnerText, TextView sbBonusText, ImageView patternImage, TextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.winnerText = winnerText;
        this.sbBonusText = sbBonusText;
        this.patternImage = patternImage;
        this.submitButton = submitButton;
    }
}
