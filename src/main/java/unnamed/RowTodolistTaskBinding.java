package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding of row_todolist_task, one to-do task: its icon, label, detail, reward and check mark
 * over a background that colours in when the task is done, and the daily poll it may open.
 */
public class RowTodolistTaskBinding extends ViewDataBinding {
    @NonNull
    public final View rowTodoBackground;
    @NonNull
    public final LinearLayout rowTodoContainer;
    @NonNull
    public final ImageView rowTodoIcon;
    @NonNull
    public final TextView rowTodoLabel;
    @NonNull
    public final TextView rowTodoDetail;
    @NonNull
    public final TextView rowTodoSbTv;
    @NonNull
    public final ImageView rowTodoCheck;
    @NonNull
    public final DailyPollsRootBinding dailyPollsRootLyt;

    public RowTodolistTaskBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rowTodoBackground = root.findViewById(R.id.row_todo_background);
        this.rowTodoContainer = root.findViewById(R.id.row_todo_container);
        this.rowTodoIcon = root.findViewById(R.id.row_todo_icon);
        this.rowTodoLabel = root.findViewById(R.id.row_todo_label);
        this.rowTodoDetail = root.findViewById(R.id.row_todo_detail);
        this.rowTodoSbTv = root.findViewById(R.id.row_todo_sb_tv);
        this.rowTodoCheck = root.findViewById(R.id.row_todo_check);
        this.dailyPollsRootLyt = new DailyPollsRootBinding(bindingComponent, root.findViewById(R.id.daily_polls_root_lyt));
    }
}
