/*
 * Holds the daily poll layout's views. The constructor looks each one up by id once, so callers
 * reach them as fields instead of searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding of fragment_daily_poll, the daily poll shown inside a to-do row: the question, its
 * answers, the vote button and a loading indicator.
 */
public class DailyPollsRootBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final RecyclerView answersRecycler;
    @NonNull
    public final LinearLayout voteSubmitLL;
    @NonNull
    public final TextView voteText;

    public DailyPollsRootBinding(Object bindingComponent, @NonNull View root) {
        // A local field count of 0 means this binding tracks no observable variables.
        super(bindingComponent, root, 0);
        // findViewById returns the first view with that id in the tree under root.
        this.loadingView = root.findViewById(R.id.loading_view);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.questionText = root.findViewById(R.id.question_text);
        this.answersRecycler = root.findViewById(R.id.answers_recycler);
        this.voteSubmitLL = root.findViewById(R.id.voteSubmitLL);
        this.voteText = root.findViewById(R.id.vote_text);
    }
}
