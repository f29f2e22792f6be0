/*
 * Holds direct references to the to-do card's views, looked up once by id in the root view, so
 * screen code can reach them without searching the layout again.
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
 * Binding of fragment_home_todolist, the home tab's to-do card: its header, summary and
 * "more to go" line, the task list and the card that shows or hides the remaining tasks.
 */
public class HomeToDoListBinding extends ViewDataBinding {
    @NonNull
    public final TextView todoSummary;
    @NonNull
    public final TextView moreTaskUntilTv;
    @NonNull
    public final RecyclerView todoListRecyclerview;
    @NonNull
    public final LinearLayout collapseTaskCard;
    @NonNull
    public final TextView expandCountTextView;
    @NonNull
    public final ImageView collapsedTaskChevron;
    @NonNull
    public final LayoutTodoHeaderBinding headerLayout;

    /**
     * The 0 passed up means the binding observes no data-bound variables. Every field is looked up
     * here in root, so the layout must already be inflated when the binding is built.
     */
    public HomeToDoListBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.todoSummary = root.findViewById(R.id.todoSummary);
        this.moreTaskUntilTv = root.findViewById(R.id.moreTaskUntilTv);
        this.todoListRecyclerview = root.findViewById(R.id.todoListRecyclerview);
        this.collapseTaskCard = root.findViewById(R.id.collapse_task_card);
        this.expandCountTextView = root.findViewById(R.id.expandCountTextView);
        this.collapsedTaskChevron = root.findViewById(R.id.collapsedTaskChevron);
        // The header is an included layout, so it gets its own LayoutTodoHeaderBinding. That
        // binding is built on the view with id headerLayout and shares this binding's component.
        this.headerLayout = new LayoutTodoHeaderBinding(bindingComponent, root.findViewById(R.id.headerLayout));
    }
}
