/*
 * Binds discover_deals_layout's badge and its new-deal and share containers. The constructor looks
 * each one up by id once, from the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/** The binding of layout discover_deals_layout, as DataBinderMapperImpl creates it: an offer's new-deal badge and share action. */
public class DiscoverDealsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout newDealLayout;

    @NonNull
    public final LinearLayout shareDealLayout;

    @NonNull
    public final TextView dealBadge;

    public DiscoverDealsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // With zero local fields, the binding observes no variables and only exposes views.
        super(bindingComponent, root, 0);
        this.newDealLayout = root.findViewById(R.id.new_deal_layout);
        this.shareDealLayout = root.findViewById(R.id.share_deal_layout);
        this.dealBadge = root.findViewById(R.id.deal_badge);
    }
}
