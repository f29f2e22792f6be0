/*
 * Keeps three views of a feedback-thanks screen in final fields. A subclass finds the views and
 * passes them to the constructor, and this class stores them after the ViewDataBinding setup.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_no_ads: its root, go-now button and exit text; FeedbackThanksBinding fills them. */
public abstract class FeedbackThanksBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView exitTv;

    @NonNull
    public final LinearLayout feedbackThanksLayout;

    @NonNull
    public final Button feedbackThanksGoNow;

    /**
     * localFieldCount goes straight to ViewDataBinding. The three views are stored as given,
     * without a null check, so callers must pass views that were actually found.
     */
    protected FeedbackThanksBindingBase(Object bindingComponent, View root, int localFieldCount, TextView exitTv, LinearLayout feedbackThanksLayout, Button feedbackThanksGoNow) {
        super(bindingComponent, root, localFieldCount);
        this.exitTv = exitTv;
        this.feedbackThanksLayout = feedbackThanksLayout;
        this.feedbackThanksGoNow = feedbackThanksGoNow;
    }
}
