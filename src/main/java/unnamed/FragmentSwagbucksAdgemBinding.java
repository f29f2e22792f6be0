/*
 * Finds the offers list, its empty-state text and the pull-to-refresh layout in a root that is
 * already inflated. This happens once, when the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.teltelin.swagbucksmobile.R;

/** The binding of layout fragment_swagbucks_adgem, as DataBinderMapperImpl creates it: the offers list, its empty text and refresh. */
public class FragmentSwagbucksAdgemBinding extends ViewDataBinding {
    public final RecyclerView discoverAdgemListview;
    public final TextView listviewEmptyViewDiscover;
    public final SwipeRefreshLayout swiperefresh;

    public FragmentSwagbucksAdgemBinding(DataBindingComponent bindingComponent, View root) {
        // The base constructor runs first, with zero observed variables. The discover binding uses
        // the ids listview_empty_view_discover and swiperefresh too, but each lookup searches only
        // this root.
        super(bindingComponent, root, 0);
        discoverAdgemListview = root.findViewById(R.id.discover_adgem_listview);
        listviewEmptyViewDiscover = root.findViewById(R.id.listview_empty_view_discover);
        swiperefresh = root.findViewById(R.id.swiperefresh);
    }
}
