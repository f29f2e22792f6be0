package com.teltelin.swagbucksmobile.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/** Binding of layout_swago_board.xml: its views with ids, as the data-binding compiler generates them. */
public class LayoutSwagoBoardBinding extends ViewDataBinding {
    @NonNull
    public final CardView boardCard;

    @NonNull
    public final RecyclerView boardGrid;

    protected LayoutSwagoBoardBinding(Object bindingComponent, View root, int localFieldCount, CardView boardCard, RecyclerView boardGrid) {
        super(bindingComponent, root, localFieldCount);
        this.boardCard = boardCard;
        this.boardGrid = boardGrid;
    }

    /** What the binding mapper creates for layout_swago_board. */
    public LayoutSwagoBoardBinding(Object bindingComponent, @NonNull View root) {
        // board_card is the layout's root, whose id an include replaces with its own.
        this(bindingComponent, root, 0, (CardView) root, root.findViewById(R.id.board_grid));
    }
}
