/*
 * Holds direct references to an offer detail screen's views, so callers skip findViewById. Every
 * field is final and set once by the constructor, which passes the root and field count on to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/** Binding of an offer's detail page with its included deals layout: its views with ids, as the data-binding compiler generates them; DiscoverDealsBinding binds them. */
public abstract class AbstractDiscoverDealsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;

    /**
     * A fragment container, so what shows here is a fragment placed into it, not child views
     * declared in the layout.
     */
    @NonNull
    public final FragmentContainerView composeView;

    /**
     * Nested binding of the included deals layout; that layout's views are reached through its own
     * fields, not through this class.
     */
    @NonNull
    public final DiscoverDealsLayoutBinding discoverDealsLayout;

    @NonNull
    public final TextView readMoreTv;

    @NonNull
    public final TextView sbAmountTv;

    @NonNull
    public final TextView sbofferContinueBtn;

    @NonNull
    public final TextView sbofferDescription;

    @NonNull
    public final ImageView sbofferDetailIv;

    @NonNull
    public final TextView sbofferDisclaimerDescription;

    @NonNull
    public final TextView sbofferDisclaimerTitle;

    @NonNull
    public final TextView sbofferTitle;

    @NonNull
    public final LinearLayout specialLayout;

    @NonNull
    public final LinearLayout thingsToKnowLayout;

    @NonNull
    public final LinearLayout ttkContainer;

    @NonNull
    public final TextView ttkTitle;

    /**
     * The scroll view; content taller than the screen scrolls inside it.
     */
    @NonNull
    public final NestedScrollView xmlView;

    /**
     * Parameters follow the field order. Many share a type (nine TextViews), so passing two of
     * them swapped still compiles but wires the wrong views. localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    protected AbstractDiscoverDealsBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIv, FragmentContainerView composeView, DiscoverDealsLayoutBinding discoverDealsLayout, TextView readMoreTv, TextView sbAmountTv, TextView sbofferContinueBtn, TextView sbofferDescription, ImageView sbofferDetailIv, TextView sbofferDisclaimerDescription, TextView sbofferDisclaimerTitle, TextView sbofferTitle, LinearLayout specialLayout, LinearLayout thingsToKnowLayout, LinearLayout ttkContainer, TextView ttkTitle, NestedScrollView xmlView) {
        super(bindingComponent, root, localFieldCount);
        this.backIv = backIv;
        this.composeView = composeView;
        this.discoverDealsLayout = discoverDealsLayout;
        this.readMoreTv = readMoreTv;
        this.sbAmountTv = sbAmountTv;
        this.sbofferContinueBtn = sbofferContinueBtn;
        this.sbofferDescription = sbofferDescription;
        this.sbofferDetailIv = sbofferDetailIv;
        this.sbofferDisclaimerDescription = sbofferDisclaimerDescription;
        this.sbofferDisclaimerTitle = sbofferDisclaimerTitle;
        this.sbofferTitle = sbofferTitle;
        this.specialLayout = specialLayout;
        this.thingsToKnowLayout = thingsToKnowLayout;
        this.ttkContainer = ttkContainer;
        this.ttkTitle = ttkTitle;
        this.xmlView = xmlView;
    }
}
