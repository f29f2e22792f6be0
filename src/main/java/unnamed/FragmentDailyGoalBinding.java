/*
 * Finds twenty-one views under the given root in its single constructor and keeps each in a final
 * field. It passes 0 local fields to ViewDataBinding, so no observable data is tracked and the
 * class holds nothing but view references. Unlike the bindings that take views as constructor
 * arguments, the lookups happen right here, and there is no protected constructor for handing
 * views in.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding of fragment_daily_goal, the daily goal card of the onboarding list: the invitation to
 * enroll, and once enrolled the goal and earned amounts with their progress, the streak and the
 * monthly bonus.
 */
public class FragmentDailyGoalBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout notEnrolledLayout;
    @NonNull
    public final TextView enrollInfoView;
    @NonNull
    public final Button enrollBtn;
    @NonNull
    public final ConstraintLayout enrolledLayout;
    @NonNull
    public final LinearLayout goalContainer;
    @NonNull
    public final TextView goalLabelTv;
    @NonNull
    public final TextView goalValueTv;
    @NonNull
    public final TextView goalStatusTv;
    @NonNull
    public final TextView earnedValueTv;
    /**
     * earnedProgressBar and earnedProgressRemainingValueTv form a progress pair, as
     * streakProgressBar and streakProgressRemainingValueTv do. This binding sets no max or
     * progress, so those values come from the layout or from the caller.
     */
    @NonNull
    public final ProgressBar earnedProgressBar;
    @NonNull
    public final TextView earnedProgressRemainingValueTv;
    @NonNull
    public final LinearLayout streakContainer;
    @NonNull
    public final TextView currentStreakTv;
    @NonNull
    public final TextView nextStreakTitleTv;
    @NonNull
    public final TextView nextStreakValueTv;
    @NonNull
    public final ProgressBar streakProgressBar;
    @NonNull
    public final TextView streakProgressRemainingValueTv;
    @NonNull
    public final LinearLayout monthlyBonusSection;
    @NonNull
    public final ConstraintLayout monthlyBonusCL;
    @NonNull
    public final TextView monthlyBonusTv;
    @NonNull
    public final ImageButton monthlyBonusIBtn;

    public FragmentDailyGoalBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The lookups are independent of each other, so their order has no effect. They follow the
        // declaration order only for readability.
        this.notEnrolledLayout = root.findViewById(R.id.notEnrolledLayout);
        this.enrollInfoView = root.findViewById(R.id.enrollInfoView);
        this.enrollBtn = root.findViewById(R.id.enrollBtn);
        this.enrolledLayout = root.findViewById(R.id.enrolledLayout);
        this.goalContainer = root.findViewById(R.id.goalContainer);
        this.goalLabelTv = root.findViewById(R.id.goalLabelTv);
        this.goalValueTv = root.findViewById(R.id.goalValueTv);
        this.goalStatusTv = root.findViewById(R.id.goalStatusTv);
        this.earnedValueTv = root.findViewById(R.id.earnedValueTv);
        this.earnedProgressBar = root.findViewById(R.id.earnedProgressBar);
        this.earnedProgressRemainingValueTv = root.findViewById(R.id.earnedProgressRemainingValueTv);
        this.streakContainer = root.findViewById(R.id.streakContainer);
        this.currentStreakTv = root.findViewById(R.id.currentStreakTv);
        this.nextStreakTitleTv = root.findViewById(R.id.nextStreakTitleTv);
        this.nextStreakValueTv = root.findViewById(R.id.nextStreakValueTv);
        this.streakProgressBar = root.findViewById(R.id.streakProgressBar);
        this.streakProgressRemainingValueTv = root.findViewById(R.id.streakProgressRemainingValueTv);
        this.monthlyBonusSection = root.findViewById(R.id.monthlyBonusSection);
        this.monthlyBonusCL = root.findViewById(R.id.monthlyBonusCL);
        this.monthlyBonusTv = root.findViewById(R.id.monthlyBonusTv);
        this.monthlyBonusIBtn = root.findViewById(R.id.monthlyBonusIBtn);
    }
}
