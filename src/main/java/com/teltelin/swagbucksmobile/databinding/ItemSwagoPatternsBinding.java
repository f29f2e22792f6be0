/*
 * Holds the four views with ids of one Swago patterns item, resolved once from the item's root.
 * The public constructor looks each view up by id and delegates to the protected one, which only
 * stores the views it is given.
 */
package com.teltelin.swagbucksmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/** Binding of item_swago_patterns.xml: its views with ids, as the data-binding compiler generates them. */
public class ItemSwagoPatternsBinding extends ViewDataBinding {
    @NonNull
    public final TextView winnerText;

    @NonNull
    public final TextView sbBonusText;

    @NonNull
    public final ImageView patternImage;

    @NonNull
    public final TextView submitButton;

    /**
     * localFieldCount is passed through to ViewDataBinding unchanged; the public constructor gives
     * 0.
     */
    protected ItemSwagoPatternsBinding(Object bindingComponent, View root, int localFieldCount, TextView winnerText, TextView sbBonusText, ImageView patternImage, TextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.winnerText = winnerText;
        this.sbBonusText = sbBonusText;
        this.patternImage = patternImage;
        this.submitButton = submitButton;
    }

    /** What the binding mapper creates for item_swago_patterns. */
    public ItemSwagoPatternsBinding(Object bindingComponent, @NonNull View root) {
        // submit_button is typed as TextView. The view carrying that id must therefore be a
        // TextView or a subclass such as Button, or the call fails with a ClassCastException.
        this(bindingComponent, root, 0, root.findViewById(R.id.winner_text), root.findViewById(R.id.sb_bonus_text),
                root.findViewById(R.id.pattern_image), root.findViewById(R.id.submit_button));
    }
}
