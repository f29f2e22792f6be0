/*
 * Holds typed references into the home answer-task layout and creates them through
 * ViewDataBinding. The inflate helpers inflate layout_home_answer_task, and the bind helpers
 * attach to an existing view. Each shorter overload fills in DataBindingUtil's default component
 * and delegates to a deprecated variant that takes the component explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding for layout_home_answer_task. Four of its view fields are exactly the views passed to
 * the constructor; earnAmountText is found in the root by its id.
 */
public class HomeAnswerTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView answerDetailView;

    @NonNull
    public final ImageView answerThumbView;

    @NonNull
    public final TextView answerTitleView;

    @NonNull
    public final LinearLayout titleAnswerLayout;

    /** The card's earn amount, which the home discover section reads; found by its id. */
    @NonNull
    public final TextView earnAmountText;

    public HomeAnswerTaskBinding(Object object, View view, int i, TextView textView, ImageView imageView, TextView textView2, LinearLayout linearLayout) {
        // i goes to ViewDataBinding as its local field count; the root-only constructor passes 0,
        // so no observable fields are tracked.
        super(object, view, i);
        this.answerDetailView = textView;
        this.answerThumbView = imageView;
        this.answerTitleView = textView2;
        this.titleAnswerLayout = linearLayout;
        // The search runs only under the given root, after super; a layout without a view of this
        // id leaves the field null.
        this.earnAmountText = view.findViewById(R.id.earnAmountText);
    }

    /** What the binding mapper creates for layout_home_answer_task. */
    public HomeAnswerTaskBinding(Object bindingComponent, @NonNull View root) {
        // findViewById's generic result is cast to each parameter type, so a view of another class
        // under one of these ids throws ClassCastException here.
        this(bindingComponent, root, 0, root.findViewById(R.id.answerDetailView), root.findViewById(R.id.answerThumbView),
                root.findViewById(R.id.answerTitleView), root.findViewById(R.id.titleAnswerLayout));
    }

    /**
     * Binds with the component from DataBindingUtil.
     */
    public static HomeAnswerTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeAnswerTaskBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the binding mapper creates a HomeAnswerTaskBinding for this layout id.
        return (HomeAnswerTaskBinding) ViewDataBinding.bind(obj, view, R.layout.layout_home_answer_task);
    }

    @NonNull
    public static HomeAnswerTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and with attachToParent false, so the root's layout_ attributes
        // have no parent to apply against; use the ViewGroup overload when the view goes into a
        // container.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAnswerTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, the inflated root is also added to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeAnswerTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (HomeAnswerTaskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_home_answer_task, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static HomeAnswerTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (HomeAnswerTaskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_home_answer_task, null, false, obj);
    }
}
