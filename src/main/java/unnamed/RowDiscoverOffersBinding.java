/*
 * Holds five views of one discover row, each looked up by id from the root once in the constructor
 * and kept in a public final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/** The binding of layout row_discover_offers, as DataBinderMapperImpl creates it: the views DiscoverOffersAdapter fills. */
public class RowDiscoverOffersBinding extends ViewDataBinding {
    public final LinearLayout rowDiscoverItem;
    public final ImageView rowDiscoverIv;
    public final TextView rowDiscoverTitleTv;
    public final TextView rowDiscoverSbTv;
    public final TextView rowDiscoverDescTv;

    public RowDiscoverOffersBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of zero tells ViewDataBinding it tracks no observable variables.
        super(bindingComponent, root, 0);
        // The ids are searched inside root and its children, so a row inflated from another layout
        // would leave these fields null.
        rowDiscoverItem = root.findViewById(R.id.row_discover_item);
        rowDiscoverIv = root.findViewById(R.id.row_discover_iv);
        rowDiscoverTitleTv = root.findViewById(R.id.row_discover_title_tv);
        rowDiscoverSbTv = root.findViewById(R.id.row_discover_sb_tv);
        rowDiscoverDescTv = root.findViewById(R.id.row_discover_desc_tv);
    }
}
