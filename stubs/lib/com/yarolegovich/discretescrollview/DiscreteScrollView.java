// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview; no registry here serves
// it): a horizontal RecyclerView of the Support Library that shows its adapter's items side by
// side and knows the item at its start as the current one.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DiscreteScrollView extends RecyclerView {
    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public int getCurrentItem() {
        int position = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        return Math.max(position, 0);
    }
}
