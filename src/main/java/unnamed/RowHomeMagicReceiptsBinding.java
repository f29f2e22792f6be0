/*
 * Keeps twelve views of one magic receipts row, found by id in the constructor and held in final
 * fields so binding code reaches them without repeated searches.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding of row_home_magic_receipts, one magic receipts offer: its picture, earn text, title and
 * expiry, its featured and must-buy tags, the stores it is good at, and its add-to-list and
 * added controls.
 */
public class RowHomeMagicReceiptsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layOffer;
    @NonNull
    public final ImageView ivHomeCart;
    @NonNull
    public final TextView idTvEarnSb;
    @NonNull
    public final TextView txtHeader;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtOfferType;
    @NonNull
    public final TextView mustBuyTag;
    /**
     * A RecyclerView, so the code filling the row must give it an adapter and a layout manager
     * before it shows any items.
     */
    @NonNull
    public final RecyclerView recMerchant;
    @NonNull
    public final TextView txtMoreMerchant;
    /**
     * lytAddToList and lytAdded are separate layouts; this binding shows or hides neither, leaving
     * that to the code that fills the row.
     */
    @NonNull
    public final LinearLayout lytAddToList;
    @NonNull
    public final LinearLayout lytAdded;
    @NonNull
    public final TextView txtAddedList;

    public RowHomeMagicReceiptsBinding(Object bindingComponent, @NonNull View root) {
        // bindingComponent is passed on untyped as Object; the count of zero means the binding
        // tracks no observable variables.
        super(bindingComponent, root, 0);
        // Each lookup searches root and its children; their order does not matter, since none
        // depends on another.
        this.layOffer = root.findViewById(R.id.layOffer);
        this.ivHomeCart = root.findViewById(R.id.ivHomeCart);
        this.idTvEarnSb = root.findViewById(R.id.idTvEarnSb);
        this.txtHeader = root.findViewById(R.id.txtHeader);
        this.txtDate = root.findViewById(R.id.txtDate);
        this.txtOfferType = root.findViewById(R.id.txtOfferType);
        this.mustBuyTag = root.findViewById(R.id.mustBuyTag);
        this.recMerchant = root.findViewById(R.id.recMerchant);
        this.txtMoreMerchant = root.findViewById(R.id.txtMoreMerchant);
        this.lytAddToList = root.findViewById(R.id.lytAddToList);
        this.lytAdded = root.findViewById(R.id.lytAdded);
        this.txtAddedList = root.findViewById(R.id.txtAddedList);
    }
}
