package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.swagbucksmobile.R;

/**
 * Typed view references for activity_answer_survey_success_offeritem. All fields are set once in
 * the constructor.
 */
public abstract class AnswerSurveySuccessOfferItemBinding extends UG2 {
  @NonNull
  public final View backgroundImage;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout surveyCelebration;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView noThanksText;

  @NonNull
  public final TextView text;

  /**
   * The view arguments are positional. tvNoThanks and tvText are stored as noThanksText and text.
   */
  public AnswerSurveySuccessOfferItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundImage, ImageView crossIcon, RecyclerView recyclerView,
      ConstraintLayout surveyCelebration, TextView textView2, TextView tvNoThanks, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.crossIcon = crossIcon;
    this.recyclerView = recyclerView;
    this.surveyCelebration = surveyCelebration;
    this.textView2 = textView2;
    this.noThanksText = tvNoThanks;
    this.text = tvText;
  }

  @NonNull
  public static AnswerSurveySuccessOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from nT.i().
    return inflate(inflater, nT.i());
  }

  @Deprecated
  @NonNull
  public static AnswerSurveySuccessOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Cm1 Object component) {
    // With no parent, the inflated root is not attached to anything.
    return (AnswerSurveySuccessOfferItemBinding)UG2.U(inflater, R.layout.activity_answer_survey_success_offeritem, null, false, component);
  }

  @NonNull
  public static AnswerSurveySuccessOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Cm1 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, nT.i());
  }

  @Deprecated
  @NonNull
  public static AnswerSurveySuccessOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Cm1 ViewGroup root, boolean attachToRoot, @Cm1 Object component) {
    return (AnswerSurveySuccessOfferItemBinding)UG2.U(inflater, R.layout.activity_answer_survey_success_offeritem, root, attachToRoot, component);
  }

  public static AnswerSurveySuccessOfferItemBinding bind(@NonNull View view) {
    // The view must come from this same layout id. bind() only wraps views that are already
    // inflated.
    return bind(view, nT.i());
  }

  @Deprecated
  public static AnswerSurveySuccessOfferItemBinding bind(@NonNull View view,
      @Cm1 Object component) {
    return (AnswerSurveySuccessOfferItemBinding)UG2.i(component, view, R.layout.activity_answer_survey_success_offeritem);
  }
}
