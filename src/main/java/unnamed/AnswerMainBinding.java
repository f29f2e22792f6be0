/*
 * Gives typed access to the views of the fragment_answer_main layout, so callers reach each view
 * through a field instead of looking it up by id. The inflate overloads inflate that layout and
 * the bind overloads wrap a view already inflated from it; each overload hands the work to
 * ViewDataBinding, which returns a binding of this class. The View-based constructor finds each id
 * under the root and builds nested bindings for five included layouts, then hands everything to
 * the full constructor. That constructor stores every reference in a final field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltelin.swagbucksmobile.R;

/**
 * Holds one final field per view of fragment_answer_main. Each field is set once, in the
 * constructor. The binding mapper creates it for fragment_answer_main.
 */
public class AnswerMainBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_bonus_timer layout, not a plain view; its own fields give
   * access to the views inside that include.
   */
  @NonNull
  public final SurveyBonusLayout surveyBonus;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final View expandLayer;

  @NonNull
  public final CardView gamesSurveysCard;

  @NonNull
  public final LinearLayout headerBonus;

  @NonNull
  public final LinearLayout layoutFirstSurvey;

  @NonNull
  public final LinearLayout collapseView;

  @NonNull
  public final LinearLayout tabs;

  /**
   * Nested binding for the included layout_no_survey layout, built by bind on the view carrying
   * the noSurveyLayout id.
   */
  @NonNull
  public final NoSurveyLayout noSurveyLayout;

  /**
   * Nested binding for the included layout_answer_not_verified layout.
   */
  @NonNull
  public final NoVerifiedLayout noVerifiedLayout;

  @NonNull
  public final TextView playGamesTextView;

  @NonNull
  public final ImageView playJoystickImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView surveyRecyclerView;

  @NonNull
  public final View shadow;

  /**
   * Nested binding for the included survey_status layout, found under the status_layout id.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Nested binding for the included layout_survey_blocked layout.
   */
  @NonNull
  public final SurveyBlockedLayout surveyBlockedLayout;

  @NonNull
  public final LinearLayout swagbucksEarned;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tabFeatured;

  @NonNull
  public final TextView tabSB;

  @NonNull
  public final TextView tabTime;

  @NonNull
  public final TextView textEarnMoreSB;

  @NonNull
  public final Button toPlaytimeAwardsButton;

  /** What the binding mapper creates for fragment_answer_main: each view by its id. */
  public AnswerMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 0 as the local field count, so the binding observes no data variables. Each include
    // is bound with the layout id it was built from, and the cast fixes its binding type; for
    // example, the status_layout view is bound as survey_status and cast to StatusLayout. The
    // arguments must stay in the exact order of the full constructor's parameters, since several
    // share a type and a swap would still compile.
    this(bindingComponent, root, 0,
        (SurveyBonusLayout) bind(bindingComponent, root.findViewById(R.id.SurveyBonus), R.layout.layout_bonus_timer),
        root.findViewById(R.id.answerLayout), root.findViewById(R.id.answerRecyclerView),
        root.findViewById(R.id.arrowImage), root.findViewById(R.id.bottomSheet),
        root.findViewById(R.id.coordinatorContainer), root.findViewById(R.id.expandLayer),
        root.findViewById(R.id.gamesSurveysCard), root.findViewById(R.id.headerBonus),
        root.findViewById(R.id.layoutFirstSurvey), root.findViewById(R.id.collapseView),
        root.findViewById(R.id.tabs),
        (NoSurveyLayout) bind(bindingComponent, root.findViewById(R.id.noSurveyLayout), R.layout.layout_no_survey),
        (NoVerifiedLayout) bind(bindingComponent, root.findViewById(R.id.noVerifiedLayout), R.layout.layout_answer_not_verified),
        root.findViewById(R.id.play_games_text_view), root.findViewById(R.id.playJoystickImage),
        root.findViewById(R.id.progressBar), root.findViewById(R.id.surveyRecyclerView),
        root.findViewById(R.id.shadow),
        (StatusLayout) bind(bindingComponent, root.findViewById(R.id.status_layout), R.layout.survey_status),
        (SurveyBlockedLayout) bind(bindingComponent, root.findViewById(R.id.surveyBlockedLayout), R.layout.layout_survey_blocked),
        root.findViewById(R.id.swagbucks_earned), root.findViewById(R.id.swipeRefresh),
        root.findViewById(R.id.tabFeatured), root.findViewById(R.id.tabSB), root.findViewById(R.id.tabTime),
        root.findViewById(R.id.textEarnMoreSB), root.findViewById(R.id.to_playtime_awards_button));
  }

  /**
   * Takes the component as Object and the views already resolved, so it does no lookups of its
   * own; it only stores what it is given.
   */
  public AnswerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           SurveyBonusLayout surveyBonus, LinearLayout answerLayout,
                           RecyclerView answerRecyclerView, ImageView arrowImage,
                           RelativeLayout bottomSheet, CoordinatorLayout coordinatorContainer,
                           View expandLayer, CardView gamesSurveysCard, LinearLayout headerBonus,
                           LinearLayout layoutFirstSurvey, LinearLayout collapseView,
                           LinearLayout tabs, NoSurveyLayout noSurveyLayout,
                           NoVerifiedLayout noVerifiedLayout, TextView playGamesTextView,
                           ImageView playJoystickImage, ProgressBar progressBar,
                           RecyclerView surveyRecyclerView, View shadow, StatusLayout statusLayout,
                           SurveyBlockedLayout surveyBlockedLayout, LinearLayout swagbucksEarned,
                           SwipeRefreshLayout swipeRefresh, TextView tabFeatured, TextView tabSB,
                           TextView tabTime, TextView textEarnMoreSB, Button toPlaytimeAwardsButton) {
    // The superclass must get the root and field count before any field here is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.surveyBonus = surveyBonus;
    this.answerLayout = answerLayout;
    this.answerRecyclerView = answerRecyclerView;
    this.arrowImage = arrowImage;
    this.bottomSheet = bottomSheet;
    this.coordinatorContainer = coordinatorContainer;
    this.expandLayer = expandLayer;
    this.gamesSurveysCard = gamesSurveysCard;
    this.headerBonus = headerBonus;
    this.layoutFirstSurvey = layoutFirstSurvey;
    this.collapseView = collapseView;
    this.tabs = tabs;
    this.noSurveyLayout = noSurveyLayout;
    this.noVerifiedLayout = noVerifiedLayout;
    this.playGamesTextView = playGamesTextView;
    this.playJoystickImage = playJoystickImage;
    this.progressBar = progressBar;
    this.surveyRecyclerView = surveyRecyclerView;
    this.shadow = shadow;
    this.statusLayout = statusLayout;
    this.surveyBlockedLayout = surveyBlockedLayout;
    this.swagbucksEarned = swagbucksEarned;
    this.swipeRefresh = swipeRefresh;
    this.tabFeatured = tabFeatured;
    this.tabSB = tabSB;
    this.tabTime = tabTime;
    this.textEarnMoreSB = textEarnMoreSB;
    this.toPlaytimeAwardsButton = toPlaytimeAwardsButton;
  }

  /**
   * Inflates with no parent, so the new root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static AnswerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass a parent with attachToRoot false to have the layout params read from that parent while
   * leaving the view unattached.
   */
  @NonNull
  public static AnswerMainBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The return value is typed by the caller's expected type, here AnswerMainBinding, because
   * inflateInternal is generic.
   */
  @Deprecated
  @NonNull
  public static AnswerMainBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
    // Ties inflation to fragment_answer_main; the result matches this class only because that
    // layout id is fixed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_main, root, attachToRoot, component);
  }

  /**
   * Shares the null-parent, unattached behaviour of the one-argument inflate overload.
   */
  @Deprecated
  @NonNull
  public static AnswerMainBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
    // A null root with attachToRoot false makes the inflated view the binding's root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_main, null, false, component);
  }

  /**
   * Use this for a view already inflated from fragment_answer_main, for example one set as a
   * fragment's content view.
   */
  public static AnswerMainBinding bind(@NonNull View view) {
    // Uses the same DataBindingUtil.getDefaultComponent() component as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes through to ViewDataBinding.bind unchanged.
   */
  @Deprecated
  public static AnswerMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is passed this layout id to build the binding; the cast turns its
    // result into this class.
    return (AnswerMainBinding) ViewDataBinding.bind(component, view, R.layout.fragment_answer_main);
  }
}
