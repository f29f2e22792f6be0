package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding of layout_todo_header, the to-do card's header: a ring with the share of tasks done
 * and the done and required counts.
 */
public class LayoutTodoHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressBar circularProgressBar;
    @NonNull
    public final TextView todoCurrentCount;
    @NonNull
    public final TextView todoTotalCount;

    public LayoutTodoHeaderBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.circularProgressBar = root.findViewById(R.id.circularProgressBar);
        this.todoCurrentCount = root.findViewById(R.id.todoCurrentCount);
        this.todoTotalCount = root.findViewById(R.id.todoTotalCount);
    }
}
