/*
 * Finds the discover offers list, its empty-state text and the pull-to-refresh layout in a root
 * that is already inflated. This happens once, at construction, so callers read fields instead of
 * searching the tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.teltelin.swagbucksmobile.R;

/** The binding of layout fragment_swagbucks_discover, as DataBinderMapperImpl creates it: the offers list, its empty text and refresh. */
public class FragmentSwagbucksDiscoverBinding extends ViewDataBinding {
    public final RecyclerView discoverOffersList;
    public final TextView listviewEmptyViewDiscover;
    public final SwipeRefreshLayout swiperefresh;

    public FragmentSwagbucksDiscoverBinding(DataBindingComponent bindingComponent, View root) {
        // With localFieldCount at zero, nothing is observed. An id with no matching view under
        // root leaves its field null, because findViewById returns null in that case.
        super(bindingComponent, root, 0);
        discoverOffersList = root.findViewById(R.id.discover_offers_list);
        listviewEmptyViewDiscover = root.findViewById(R.id.listview_empty_view_discover);
        swiperefresh = root.findViewById(R.id.swiperefresh);
    }
}
