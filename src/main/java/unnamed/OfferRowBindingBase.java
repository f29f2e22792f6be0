/*
 * Abstract base that keeps seven views of an offer card in final fields. A subclass finds the
 * views and passes them to the protected constructor. That constructor first runs
 * ViewDataBinding's setup with the given binding component, root and localFieldCount, then stores
 * each view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Binding of row_home_discover, an offer's card: its image, title, description and earn bar; OfferRowBinding fills them. */
public abstract class OfferRowBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView earnTextView;

    @NonNull
    public final TextView sb2RowOfferMainDescTextview;

    @NonNull
    public final ImageView sb2RowOfferMainImageview;

    @NonNull
    public final TextView sb2RowOfferMainTitleTextview;

    @NonNull
    public final CardView sb2RowDesc;

    @NonNull
    public final TextView sb2RowOfferMainEarnButton;

    /**
     * Parameters arrive in a fixed order. Four of them are TextView, so mixing up earnTextView,
     * the description, the title and the earn button would compile but show text in the wrong
     * place.
     */
    protected OfferRowBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomBar, TextView earnTextView, TextView sb2RowOfferMainDescTextview, ImageView sb2RowOfferMainImageview, TextView sb2RowOfferMainTitleTextview, CardView sb2RowDesc, TextView sb2RowOfferMainEarnButton) {
        // ViewDataBinding's setup runs first, as Java requires, so no field is set while it runs.
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.earnTextView = earnTextView;
        this.sb2RowOfferMainDescTextview = sb2RowOfferMainDescTextview;
        this.sb2RowOfferMainImageview = sb2RowOfferMainImageview;
        this.sb2RowOfferMainTitleTextview = sb2RowOfferMainTitleTextview;
        this.sb2RowDesc = sb2RowDesc;
        this.sb2RowOfferMainEarnButton = sb2RowOfferMainEarnButton;
    }
}
