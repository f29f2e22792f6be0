package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_view_all_search_results (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class ActivityViewAllSearchResultsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView resultsText;

    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityViewAllSearchResultsBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView resultsText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.resultsText = resultsText;
        this.recyclerView = recyclerView;
    }
}
