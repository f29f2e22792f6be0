package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_deal_detail.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class OfferDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView offerImage;

    @NonNull
    public final TextView earnText;

    @NonNull
    public final TextView line1Label;

    @NonNull
    public final TextView line1Text;

    @NonNull
    public final TextView mustBuyText;

    @NonNull
    public final TextView expiresText;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView readMoreDescription;

    @NonNull
    public final LinearLayout termsContainer;

    @NonNull
    public final TextView terms;

    @NonNull
    public final TextView readMoreTerms;

    @NonNull
    public final LinearLayout restrictedSection;

    @NonNull
    public final RecyclerView restrictedRecycler;

    @NonNull
    public final TextView viewAllButton;

    @NonNull
    public final LinearLayout recommendedSection;

    @NonNull
    public final RecyclerView recommendedRecycler;

    @NonNull
    public final Button addToListButton;

    @NonNull
    public final Button removeFromListButton;

    @NonNull
    public final Button uploadReceiptButton;

    @NonNull
    public final ProgressBar progressBar;

    protected OfferDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, ImageView offerImage, TextView earnText, TextView line1Label, TextView line1Text, TextView mustBuyText, TextView expiresText, TextView description, TextView readMoreDescription, LinearLayout termsContainer, TextView terms, TextView readMoreTerms, LinearLayout restrictedSection, RecyclerView restrictedRecycler, TextView viewAllButton, LinearLayout recommendedSection, RecyclerView recommendedRecycler, Button addToListButton, Button removeFromListButton, Button uploadReceiptButton, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.offerImage = offerImage;
        this.earnText = earnText;
        this.line1Label = line1Label;
        this.line1Text = line1Text;
        this.mustBuyText = mustBuyText;
        this.expiresText = expiresText;
        this.description = description;
        this.readMoreDescription = readMoreDescription;
        this.termsContainer = termsContainer;
        this.terms = terms;
        this.readMoreTerms = readMoreTerms;
        this.restrictedSection = restrictedSection;
        this.restrictedRecycler = restrictedRecycler;
        this.viewAllButton = viewAllButton;
        this.recommendedSection = recommendedSection;
        this.recommendedRecycler = recommendedRecycler;
        this.addToListButton = addToListButton;
        this.removeFromListButton = removeFromListButton;
        this.uploadReceiptButton = uploadReceiptButton;
        this.progressBar = progressBar;
    }
}
