package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.teltelin.swagbucksmobile.databinding.LayoutDealActionsBinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_sboffer_detail.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class ActivitySbofferDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout offerDetailsLayout;

    @NonNull
    public final FrameLayout composeView;

    @NonNull
    public final ImageView offerImage;

    @NonNull
    public final TextView headerTv;

    @NonNull
    public final TextView subHeaderTv;

    @NonNull
    public final TextView sbAmountTv;

    @NonNull
    public final LayoutDealActionsBinding dealActionsLayout;

    @NonNull
    public final LinearLayout disclaimerLayout;

    @NonNull
    public final TextView disclaimerTv;

    @NonNull
    public final TextView readMoreTv;

    @NonNull
    public final LinearLayout thingsToKnowLayout;

    @NonNull
    public final TextView thingsToKnowTitleTv;

    @NonNull
    public final LinearLayout thingsToKnowContainer;

    @NonNull
    public final Button startOfferButton;

    protected ActivitySbofferDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, LinearLayout offerDetailsLayout, FrameLayout composeView, ImageView offerImage, TextView headerTv, TextView subHeaderTv, TextView sbAmountTv, LayoutDealActionsBinding dealActionsLayout, LinearLayout disclaimerLayout, TextView disclaimerTv, TextView readMoreTv, LinearLayout thingsToKnowLayout, TextView thingsToKnowTitleTv, LinearLayout thingsToKnowContainer, Button startOfferButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.offerDetailsLayout = offerDetailsLayout;
        this.composeView = composeView;
        this.offerImage = offerImage;
        this.headerTv = headerTv;
        this.subHeaderTv = subHeaderTv;
        this.sbAmountTv = sbAmountTv;
        this.dealActionsLayout = dealActionsLayout;
        this.disclaimerLayout = disclaimerLayout;
        this.disclaimerTv = disclaimerTv;
        this.readMoreTv = readMoreTv;
        this.thingsToKnowLayout = thingsToKnowLayout;
        this.thingsToKnowTitleTv = thingsToKnowTitleTv;
        this.thingsToKnowContainer = thingsToKnowContainer;
        this.startOfferButton = startOfferButton;
    }
}
