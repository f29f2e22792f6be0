/*
 * Finds thirteen views under the root in its single constructor and keeps each in a final field.
 * It uses no observed local fields, so ViewDataBinding tracks no data and the class only offers
 * view references. The views are two RecyclerViews (rcList and rcInstoreList), a SearchView, sort
 * labels, an empty-state layout, a progress bar and an upload button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding of fragment_home_magic_receipt, the magic receipts offers (on the home tab, and as the
 * shop's in-store page): the header with its links, the merchant filter, the search and sort
 * bar, the offer list or its empty view, and the upload-receipt panel.
 */
public class FragmentHomeMagicReceiptBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlMR;
    @NonNull
    public final TextView viewall;
    @NonNull
    public final TextView shopAllMerchant;
    @NonNull
    public final RecyclerView rcList;
    /**
     * This is the AppCompat SearchView, not android.widget.SearchView, so listeners and queries
     * use the androidx API.
     */
    @NonNull
    public final SearchView search;
    @NonNull
    public final LinearLayout llSortBy;
    @NonNull
    public final TextView tvSortby;
    @NonNull
    public final TextView tvSortLabel;
    @NonNull
    public final RecyclerView rcInstoreList;
    @NonNull
    public final LinearLayout rlNoOffer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout buttonPanel;
    @NonNull
    public final Button uploadReceiptButton;

    /**
     * Each field's id has the same name as the field, so renaming an id in the layout means
     * renaming it here too. findViewById yields null for any id the layout lacks.
     */
    public FragmentHomeMagicReceiptBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rlMR = root.findViewById(R.id.rlMR);
        this.viewall = root.findViewById(R.id.viewall);
        this.shopAllMerchant = root.findViewById(R.id.shopAllMerchant);
        this.rcList = root.findViewById(R.id.rcList);
        this.search = root.findViewById(R.id.search);
        this.llSortBy = root.findViewById(R.id.llSortBy);
        this.tvSortby = root.findViewById(R.id.tvSortby);
        this.tvSortLabel = root.findViewById(R.id.tvSortLabel);
        this.rcInstoreList = root.findViewById(R.id.rcInstoreList);
        this.rlNoOffer = root.findViewById(R.id.rlNoOffer);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.buttonPanel = root.findViewById(R.id.buttonPanel);
        this.uploadReceiptButton = root.findViewById(R.id.uploadReceiptButton);
    }
}
