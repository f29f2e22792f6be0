/*
 * Holds the back button, results label and results list of the activity_view_all_search_results
 * layout. The public constructor looks each up by id under the root and passes them to the
 * protected one, which stores them without observing any variables.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_view_all_search_results (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class ActivityViewAllSearchResultsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView resultsText;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityViewAllSearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        // The order back_button, results_text, recycler_view matches the protected constructor's
        // parameters. Each id must exist in the layout, since findViewById returns null otherwise.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.back_button),
                root.findViewById(R.id.results_text),
                root.findViewById(R.id.recycler_view));
    }

    protected ActivityViewAllSearchResultsBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView resultsText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.resultsText = resultsText;
        this.recyclerView = recyclerView;
    }
}
