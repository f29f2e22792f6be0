/*
 * Collects the offer detail screen's views into final fields in two steps. The public constructor
 * looks each view up by id under root; the protected one runs ViewDataBinding's setup and then
 * stores the results. The fields cover the header (close, image, earn text), the detail lines, the
 * expandable description and terms, the restricted and recommended lists, the list and receipt
 * buttons and a progress bar.
 */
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
import com.teltelin.swagbucksmobile.R;

/** Binding of fragment_deal_detail.xml: its views with ids, as the data-binding compiler generates them. */
public class OfferDetailBinding extends ViewDataBinding {
    /**
     * Each field holds whatever findViewById returned for its id. An id absent from root's tree
     * yields null, and the constructors store it as is.
     */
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

    /**
     * Neither list gets an adapter or layout manager here; a RecyclerView without them shows no
     * rows.
     */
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

    /**
     * Passes 0 local fields to ViewDataBinding. Java evaluates all twenty-one findViewById
     * arguments before this(...) runs, so every lookup finishes before any field is assigned.
     */
    public OfferDetailBinding(Object bindingComponent, View root) {
        // The arguments must follow the protected constructor's parameter order. Two same-typed
        // views swapped here would still compile but land in the wrong fields, for example terms
        // and readMoreTerms (both TextView), or addToListButton and removeFromListButton (both
        // Button).
        this(bindingComponent, root, 0, root.findViewById(R.id.close_button), root.findViewById(R.id.offer_image),
                root.findViewById(R.id.earn_text), root.findViewById(R.id.line1_label), root.findViewById(R.id.line1_text),
                root.findViewById(R.id.must_buy_text), root.findViewById(R.id.expires_text), root.findViewById(R.id.description),
                root.findViewById(R.id.read_more_description), root.findViewById(R.id.terms_container), root.findViewById(R.id.terms),
                root.findViewById(R.id.read_more_terms), root.findViewById(R.id.restricted_section),
                root.findViewById(R.id.restricted_recycler), root.findViewById(R.id.view_all_button),
                root.findViewById(R.id.recommended_section), root.findViewById(R.id.recommended_recycler),
                root.findViewById(R.id.add_to_list_button), root.findViewById(R.id.remove_from_list_button),
                root.findViewById(R.id.upload_receipt_button), root.findViewById(R.id.progress_bar));
    }

    protected OfferDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, ImageView offerImage, TextView earnText, TextView line1Label, TextView line1Text, TextView mustBuyText, TextView expiresText, TextView description, TextView readMoreDescription, LinearLayout termsContainer, TextView terms, TextView readMoreTerms, LinearLayout restrictedSection, RecyclerView restrictedRecycler, TextView viewAllButton, LinearLayout recommendedSection, RecyclerView recommendedRecycler, Button addToListButton, Button removeFromListButton, Button uploadReceiptButton, ProgressBar progressBar) {
        // The superclass constructor runs before any field below is set, so the fields are still
        // unset while it runs.
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so a binding keeps the views it was built with for its whole life.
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
