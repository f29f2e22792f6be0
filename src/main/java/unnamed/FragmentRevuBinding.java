/*
 * Finds the offers list, the text shown when it is empty and the pull-to-refresh layout of
 * fragment_revu by id, and keeps them as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.teltelin.swagbucksmobile.R;

/** The binding of layout fragment_revu, as DataBinderMapperImpl creates it: the offers list, its empty text and refresh. */
public class FragmentRevuBinding extends ViewDataBinding {
    /**
     * These fields carry no nullness marks; each holds what findViewById returned, which is null
     * when the layout has no view with that id.
     */
    public final RecyclerView discoverRevuListview;
    public final TextView listviewEmptyViewDiscover;
    public final SwipeRefreshLayout swiperefresh;

    public FragmentRevuBinding(DataBindingComponent bindingComponent, View root) {
        // With 0 local fields the base binding observes no variables.
        super(bindingComponent, root, 0);
        discoverRevuListview = root.findViewById(R.id.discover_revu_listview);
        listviewEmptyViewDiscover = root.findViewById(R.id.listview_empty_view_discover);
        swiperefresh = root.findViewById(R.id.swiperefresh);
    }
}
