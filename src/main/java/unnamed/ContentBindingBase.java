/*
 * Holds seven parts of the onboarding-task layout as final fields, set once by the constructor.
 * One of them, dailyPollsRoot, is the binding of an included layout rather than a single view. A
 * subclass looks these up and passes them in parameter order, and callers then read the fields
 * directly.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_onboarding_task: its views by id and the daily poll it includes.
 * DailyPollFragmentBinding, which the binding mapper creates, fills them.
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView crossIv;

    /**
     * Because this is a binding, the included layout's own views are reached through its fields,
     * for example dailyPollsRoot followed by one of that binding's view fields.
     */
    @NonNull
    public final DailyPollsRootBinding dailyPollsRoot;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final TextView taskDescription;

    @NonNull
    public final ImageView taskIcon;

    @NonNull
    public final TextView taskTitle;

    protected ContentBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView backIv, ImageView crossIv, DailyPollsRootBinding dailyPollsRoot, FrameLayout fragmentContainer, TextView taskDescription, ImageView taskIcon, TextView taskTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backIv = backIv;
        this.crossIv = crossIv;
        this.dailyPollsRoot = dailyPollsRoot;
        this.fragmentContainer = fragmentContainer;
        this.taskDescription = taskDescription;
        this.taskIcon = taskIcon;
        this.taskTitle = taskTitle;
    }
}
