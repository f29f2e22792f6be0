/*
 * Holds typed references to the views of the fragment_daily_goal_streaks layout. The two-argument
 * constructor finds each child by id under root and passes the results, in a fixed positional
 * order, to the long constructor, which stores them in final fields. Nine of those views are
 * stored a second time under another name, and two more are looked up directly inside the long
 * constructor. The static inflate overloads go through ViewDataBinding's inflateInternal and bind
 * maps an existing view, each using DataBindingUtil's default component unless one is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

public class DailyGoalStreaksBinding extends ViewDataBinding {
    /**
     * Filled from R.id.currentStreakCvTV by the two-argument constructor.
     */
    @NonNull
    public final TextView currentStreakCard;
    @NonNull
    public final TextView currentStreakDays;
    @NonNull
    public final TextView currentStreakDesc;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group currentStreakEnrollGroup;
    @NonNull
    public final ProgressBar currentStreakProgressBar;
    @NonNull
    public final TextView currentStreak;
    @NonNull
    public final TextView dailyGo;
    @NonNull
    public final TextView dailyGoalCard;
    /**
     * An ImageView, from R.id.diamondBtn.
     */
    @NonNull
    public final ImageView diamondButton;
    /**
     * From R.id.earnedCv.
     */
    @NonNull
    public final CardView earnedCard;
    /**
     * Typed as plain View, so the layout may use any view class for R.id.earnedDivider.
     */
    @NonNull
    public final View earnedDivider;
    @NonNull
    public final View earnedItemDivider;
    @NonNull
    public final TextView earnedProgressRemainingValue;
    @NonNull
    public final ProgressBar earnedProgressBar;
    @NonNull
    public final TextView earned;
    @NonNull
    public final TextView earnedValue;
    @NonNull
    public final Button enrollButton;
    @NonNull
    public final View enrollDivider;
    @NonNull
    public final TextView enroll;
    /**
     * From R.id.enrolledDailyGoalCL; unEnrolledDailyGoal likewise comes from
     * R.id.unEnrolledDailyGoalCL.
     */
    @NonNull
    public final ConstraintLayout enrolledDailyGoal;
    @NonNull
    public final ConstraintLayout enrolledMember;
    @NonNull
    public final TextView expandEnroll;
    @NonNull
    public final TextView goal;
    @NonNull
    public final TextView goalValue;
    @NonNull
    public final Button joinButton;
    @NonNull
    public final TextView memberProfileEnroll;
    @NonNull
    public final ConstraintLayout memberRecognition;
    @NonNull
    public final TextView memberRecognitionDesc;
    /**
     * From R.id.memberRecognitionEnrollCv.
     */
    @NonNull
    public final CardView memberRecognitionEnrollCard;
    @NonNull
    public final TextView memberRecognitionEnroll;
    @NonNull
    public final TextView memberRecognitionProgramEnroll;
    @NonNull
    public final TextView memberRecognitionProgram;
    /**
     * From R.id.monthlyBonusCL.
     */
    @NonNull
    public final ConstraintLayout monthlyBonus;
    @NonNull
    public final ImageButton monthlyBonusButton;
    @NonNull
    public final TextView monthlyBonusText;
    @NonNull
    public final TextView nextStreakDays;
    @NonNull
    public final TextView nextStreak;
    /**
     * From R.id.sbValueTv.
     */
    @NonNull
    public final TextView sbValue;
    @NonNull
    public final TextView streakProgressRemainingValue;
    @NonNull
    public final TextView timeLeftTimer;
    @NonNull
    public final TextView timeLeftToComplete;
    /**
     * A Group, from R.id.unEnrolledCurrentStreakGroup.
     */
    @NonNull
    public final Group unEnrolledCurrentStreak;
    @NonNull
    public final ConstraintLayout unEnrolledDailyGoal;
    @NonNull
    public final ConstraintLayout unEnrolledMember;
    /**
     * The root view itself, cast to ConstraintLayout by the two-argument constructor, so it is the
     * same object passed as _root and returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // The same views under the names the daily-goal screen reads them by (its constructor
    // parameters' names), and two views the screen reads that the list above lacks.
    @NonNull
    public final TextView goalValueTv;
    @NonNull
    public final TextView earnedValueTv;
    @NonNull
    public final TextView earnedProgressRemainingValueTv;
    @NonNull
    public final TextView expandEnrollTv;
    @NonNull
    public final TextView memberProfileEnrollTv;
    @NonNull
    public final Button enrollBtn;
    @NonNull
    public final Button joinBtn;
    @NonNull
    public final ConstraintLayout monthlyBonusCL;
    @NonNull
    public final ImageButton monthlyBonusIBtn;
    /**
     * Not a constructor parameter: it is found by id under _root inside the long constructor, so
     * it is resolved whichever constructor is used.
     */
    @NonNull
    public final TextView goalStatusText;
    /**
     * Resolved the same way as goalStatusText, from R.id.memberLevelInfoText.
     */
    @NonNull
    public final TextView memberLevelInfoText;

    /**
     * Stores each passed view in its field by position. Callers must keep exactly this order,
     * because many parameters share a type and a swap would compile but bind the wrong view. For
     * example, exchanging goalTv and goalValueTv would put the goal label view into goalValue.
     */
    public DailyGoalStreaksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout, TextView currentStreakCvTV, TextView currentStreakDaysTv,
            TextView currentStreakDescTv, Group currentStreakEnrollGroup, ProgressBar currentStreakProgressbar,
            TextView currentStreakTv, TextView dailyGoTv, TextView dailyGoalCardTv, ImageView diamondBtn,
            CardView earnedCv, View earnedDivider, View earnedItemDivider, TextView earnedProgressRemainingValueTv,
            ProgressBar earnedProgressbar, TextView earnedTv, TextView earnedValueTv, Button enrollBtn,
            View enrollDivider, TextView enrollTV, ConstraintLayout enrolledDailyGoalCL, ConstraintLayout enrolledMemberCL,
            TextView expandEnrollTv, TextView goalTv, TextView goalValueTv, Button joinBtn,
            TextView memberProfileEnrollTv, ConstraintLayout memberRecognitionCL,
            TextView memberRecognitionDescTV, CardView memberRecognitionEnrollCv,
            TextView memberRecognitionEnrollTv, TextView memberRecognitionProgramEnrollTv,
            TextView memberRecognitionProgramTv, ConstraintLayout monthlyBonusCL, ImageButton monthlyBonusIBtn,
            TextView monthlyBonusTv, TextView nextStreakDaysTv, TextView nextStreakTv, TextView sbValueTv,
            TextView streakProgressRemainingValueTv, TextView timeLeftTimerTv, TextView timeLeftToCompleteTv,
            Group unEnrolledCurrentStreakGroup, ConstraintLayout unEnrolledDailyGoalCL, ConstraintLayout unEnrolledMemberCL) {
        // _localFieldCount sizes ViewDataBinding's table of observed local fields; the
        // two-argument constructor passes 0, so none are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        // Kept as its own parameter even though the two-argument constructor passes the same view
        // here as for _root.
        this.rootLayout = constraintLayout;
        this.currentStreakCard = currentStreakCvTV;
        this.currentStreakDays = currentStreakDaysTv;
        this.currentStreakDesc = currentStreakDescTv;
        this.currentStreakEnrollGroup = currentStreakEnrollGroup;
        this.currentStreakProgressBar = currentStreakProgressbar;
        this.currentStreak = currentStreakTv;
        this.dailyGo = dailyGoTv;
        this.dailyGoalCard = dailyGoalCardTv;
        this.diamondButton = diamondBtn;
        this.earnedCard = earnedCv;
        this.earnedDivider = earnedDivider;
        this.earnedItemDivider = earnedItemDivider;
        this.earnedProgressRemainingValue = earnedProgressRemainingValueTv;
        this.earnedProgressBar = earnedProgressbar;
        this.earned = earnedTv;
        this.earnedValue = earnedValueTv;
        this.enrollButton = enrollBtn;
        this.enrollDivider = enrollDivider;
        this.enroll = enrollTV;
        this.enrolledDailyGoal = enrolledDailyGoalCL;
        this.enrolledMember = enrolledMemberCL;
        this.expandEnroll = expandEnrollTv;
        this.goal = goalTv;
        this.goalValue = goalValueTv;
        this.joinButton = joinBtn;
        this.memberProfileEnroll = memberProfileEnrollTv;
        this.memberRecognition = memberRecognitionCL;
        this.memberRecognitionDesc = memberRecognitionDescTV;
        this.memberRecognitionEnrollCard = memberRecognitionEnrollCv;
        this.memberRecognitionEnroll = memberRecognitionEnrollTv;
        this.memberRecognitionProgramEnroll = memberRecognitionProgramEnrollTv;
        this.memberRecognitionProgram = memberRecognitionProgramTv;
        this.monthlyBonus = monthlyBonusCL;
        this.monthlyBonusButton = monthlyBonusIBtn;
        this.monthlyBonusText = monthlyBonusTv;
        this.nextStreakDays = nextStreakDaysTv;
        this.nextStreak = nextStreakTv;
        this.sbValue = sbValueTv;
        this.streakProgressRemainingValue = streakProgressRemainingValueTv;
        this.timeLeftTimer = timeLeftTimerTv;
        this.timeLeftToComplete = timeLeftToCompleteTv;
        this.unEnrolledCurrentStreak = unEnrolledCurrentStreakGroup;
        this.unEnrolledDailyGoal = unEnrolledDailyGoalCL;
        this.unEnrolledMember = unEnrolledMemberCL;
        // These reuse parameters already stored above, so each field here holds the same object as
        // an earlier one; goalValueTv and goalValue, for example, both point at the view from
        // R.id.goalValueTv.
        this.goalValueTv = goalValueTv;
        this.earnedValueTv = earnedValueTv;
        this.earnedProgressRemainingValueTv = earnedProgressRemainingValueTv;
        this.expandEnrollTv = expandEnrollTv;
        this.memberProfileEnrollTv = memberProfileEnrollTv;
        this.enrollBtn = enrollBtn;
        this.joinBtn = joinBtn;
        this.monthlyBonusCL = monthlyBonusCL;
        this.monthlyBonusIBtn = monthlyBonusIBtn;
        // findViewById searches _root and its descendants and returns null when no view carries
        // the id.
        this.goalStatusText = _root.findViewById(R.id.goalStatusText);
        this.memberLevelInfoText = _root.findViewById(R.id.memberLevelInfoText);
    }

    /** What the binding mapper creates for fragment_daily_goal_streaks. */
    public DailyGoalStreaksBinding(Object bindingComponent, @NonNull View root) {
        // Each findViewById result is implicitly cast to its parameter's type, so a layout view of
        // another class under one of these ids throws ClassCastException here. The cast of root
        // likewise requires the layout's root to be a ConstraintLayout.
        this(bindingComponent, root, 0, (ConstraintLayout) root, root.findViewById(R.id.currentStreakCvTV),
                root.findViewById(R.id.currentStreakDaysTv),
                root.findViewById(R.id.currentStreakDescTv),
                root.findViewById(R.id.currentStreakEnrollGroup),
                root.findViewById(R.id.currentStreakProgressbar),
                root.findViewById(R.id.currentStreakTv), root.findViewById(R.id.dailyGoTv),
                root.findViewById(R.id.dailyGoalCardTv), root.findViewById(R.id.diamondBtn),
                root.findViewById(R.id.earnedCv), root.findViewById(R.id.earnedDivider),
                root.findViewById(R.id.earnedItemDivider),
                root.findViewById(R.id.earnedProgressRemainingValueTv),
                root.findViewById(R.id.earnedProgressbar), root.findViewById(R.id.earnedTv),
                root.findViewById(R.id.earnedValueTv), root.findViewById(R.id.enrollBtn),
                root.findViewById(R.id.enrollDivider), root.findViewById(R.id.enrollTV),
                root.findViewById(R.id.enrolledDailyGoalCL), root.findViewById(R.id.enrolledMemberCL),
                root.findViewById(R.id.expandEnrollTv), root.findViewById(R.id.goalTv),
                root.findViewById(R.id.goalValueTv), root.findViewById(R.id.joinBtn),
                root.findViewById(R.id.memberProfileEnrollTv),
                root.findViewById(R.id.memberRecognitionCL),
                root.findViewById(R.id.memberRecognitionDescTV),
                root.findViewById(R.id.memberRecognitionEnrollCv),
                root.findViewById(R.id.memberRecognitionEnrollTv),
                root.findViewById(R.id.memberRecognitionProgramEnrollTv),
                root.findViewById(R.id.memberRecognitionProgramTv),
                root.findViewById(R.id.monthlyBonusCL), root.findViewById(R.id.monthlyBonusIBtn),
                root.findViewById(R.id.monthlyBonusTv), root.findViewById(R.id.nextStreakDaysTv),
                root.findViewById(R.id.nextStreakTv), root.findViewById(R.id.sbValueTv),
                root.findViewById(R.id.streakProgressRemainingValueTv),
                root.findViewById(R.id.timeLeftTimerTv), root.findViewById(R.id.timeLeftToCompleteTv),
                root.findViewById(R.id.unEnrolledCurrentStreakGroup),
                root.findViewById(R.id.unEnrolledDailyGoalCL),
                root.findViewById(R.id.unEnrolledMemberCL));
    }

    @Deprecated
    public static DailyGoalStreaksBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id through the binding mapper;
        // the cast assumes the mapper yields this class for fragment_daily_goal_streaks.
        return (DailyGoalStreaksBinding) bind(component, view, R.layout.fragment_daily_goal_streaks);
    }

    @NonNull
    public static DailyGoalStreaksBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the deprecated overload with DataBindingUtil's default component, which
        // stays null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyGoalStreaksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the one-argument form, but forwards the parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DailyGoalStreaksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the layout's root comes back detached
        // and its XML layout params are not applied.
        return (DailyGoalStreaksBinding) inflateInternal(inflater, R.layout.fragment_daily_goal_streaks, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DailyGoalStreaksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (DailyGoalStreaksBinding) inflateInternal(inflater, R.layout.fragment_daily_goal_streaks, root,
                attachToRoot, component);
    }

    public static DailyGoalStreaksBinding bind(@NonNull View view) {
        // Binds an already inflated view through the deprecated overload, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
