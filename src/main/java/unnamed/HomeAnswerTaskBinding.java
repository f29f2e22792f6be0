package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding for layout_home_answer_task. Its four view fields are exactly the views passed to the
 * constructor.
 */
public abstract class HomeAnswerTaskBinding extends ViewBinding {
    @NonNull
    public final TextView answerDetailView;

    @NonNull
    public final ImageView answerThumbView;

    @NonNull
    public final TextView answerTitleView;

    @NonNull
    public final LinearLayout titleAnswerLayout;

    /**
     * The two TextViews differ only by position. The first becomes answerDetailView and the second
     * answerTitleView, so swapping the arguments swaps detail and title.
     */
    public HomeAnswerTaskBinding(Object object, View view, int i, TextView textView, ImageView imageView, TextView textView2, LinearLayout linearLayout) {
        super(object, view, i);
        this.answerDetailView = textView;
        this.answerThumbView = imageView;
        this.answerTitleView = textView2;
        this.titleAnswerLayout = linearLayout;
    }

    /**
     * Binds with the component from DataBindingDefaults.
     */
    public static HomeAnswerTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static HomeAnswerTaskBinding bind(@NonNull View view, @Nullable2 Object obj) {
        // The cast holds only for a view inflated from layout_home_answer_task.
        return (HomeAnswerTaskBinding) ViewBinding.bind(obj, view, R.layout.layout_home_answer_task);
    }

    @NonNull
    public static HomeAnswerTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static HomeAnswerTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeAnswerTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z, @Nullable2 Object obj) {
        return (HomeAnswerTaskBinding) ViewBinding.inflateInternal(layoutInflater, R.layout.layout_home_answer_task, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static HomeAnswerTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable2 Object obj) {
        // Passes no parent and attach=false, so the caller must add the returned root to a
        // hierarchy itself.
        return (HomeAnswerTaskBinding) ViewBinding.inflateInternal(layoutInflater, R.layout.layout_home_answer_task, null, false, obj);
    }
}
