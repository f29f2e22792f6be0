/*
 * Binds the home tab's discover layout by looking up each view by id in its constructor. The two
 * answer cards share one card layout, so the helper answerTask builds a HomeAnswerTaskBinding for
 * each card from that card's own subtree.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding of fragment_home_discover, the home tab's discover section: the answer cards (with a
 * survey and the default one), the surveys list with its header and the offers grid.
 */
public class HomeDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final HomeAnswerTaskBinding homeAnswerTask;
    @NonNull
    public final HomeAnswerTaskBinding homeDefaultAnswerTask;
    @NonNull
    public final LinearLayout surveysLayout;
    @NonNull
    public final LinearLayout surveysHeader;
    @NonNull
    public final TextView surveysTitle;
    @NonNull
    public final RecyclerView surveyRecyclerView;
    @NonNull
    public final TextView offersTitle;
    @NonNull
    public final RecyclerView offerRecyclerView;

    public HomeDiscoverBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The card is found in root first and then searched for its own four ids. With both cards
        // using the same child ids, this keeps home_answer_task's lookups from returning views of
        // home_default_answer_task.
        this.homeAnswerTask = answerTask(bindingComponent, root.findViewById(R.id.home_answer_task));
        this.homeDefaultAnswerTask = answerTask(bindingComponent, root.findViewById(R.id.home_default_answer_task));
        this.surveysLayout = root.findViewById(R.id.surveysLayout);
        this.surveysHeader = root.findViewById(R.id.surveysHeader);
        this.surveysTitle = root.findViewById(R.id.surveysTitle);
        this.surveyRecyclerView = root.findViewById(R.id.surveyRecyclerView);
        this.offersTitle = root.findViewById(R.id.offersTitle);
        this.offerRecyclerView = root.findViewById(R.id.offerRecyclerView);
    }

    /**
     * This requires the card view to exist; findViewById is called on card, so a layout without
     * the card id fails here. The four children are passed in the order the HomeAnswerTaskBinding
     * constructor expects, after localFieldCount 0.
     */
    private static HomeAnswerTaskBinding answerTask(Object bindingComponent, View card) {
        return new HomeAnswerTaskBinding(bindingComponent, card, 0, card.findViewById(R.id.answerDetailView),
                card.findViewById(R.id.answerThumbView), card.findViewById(R.id.answerTitleView),
                card.findViewById(R.id.titleAnswerLayout));
    }
}
