/*
 * Gives direct, final references to one to-do row's views, each set once in the constructor. The
 * daily poll inside the row is held as its own nested binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Binding of row_todolist_task, one to-do task with the daily poll it may open: its views with ids and its included poll, as the data-binding compiler generates them; RowTodoBinding binds them. */
public abstract class AbstractRowTodoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout completeStatusLl;

    /**
     * Nested binding of the included daily poll; its views are reached through its fields, not
     * through this class.
     */
    @NonNull
    public final DailyPollsRootBinding dailyPollsRoot;

    @NonNull
    public final TextView rowTodoDetail;

    @NonNull
    public final CardView rowTodoParentLyt;

    @NonNull
    public final TextView completeStatusText;

    @NonNull
    public final ImageView rowTodoThumbIv;

    @NonNull
    public final TextView rowTodoTitleTv;

    @NonNull
    public final LinearLayout titleDescLL;

    @NonNull
    public final ImageView todoCheckIcon;

    /**
     * Three TextViews and two ImageViews share types among the parameters, so arguments must
     * follow this order; a swapped pair still compiles but binds the wrong views.
     */
    protected AbstractRowTodoBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout completeStatusLl, DailyPollsRootBinding dailyPollsRoot, TextView rowTodoDetail, CardView rowTodoParentLyt, TextView completeStatusText, ImageView rowTodoThumbIv, TextView rowTodoTitleTv, LinearLayout titleDescLL, ImageView todoCheckIcon) {
        super(bindingComponent, root, localFieldCount);
        this.completeStatusLl = completeStatusLl;
        this.dailyPollsRoot = dailyPollsRoot;
        this.rowTodoDetail = rowTodoDetail;
        this.rowTodoParentLyt = rowTodoParentLyt;
        this.completeStatusText = completeStatusText;
        this.rowTodoThumbIv = rowTodoThumbIv;
        this.rowTodoTitleTv = rowTodoTitleTv;
        this.titleDescLL = titleDescLL;
        this.todoCheckIcon = todoCheckIcon;
    }
}
