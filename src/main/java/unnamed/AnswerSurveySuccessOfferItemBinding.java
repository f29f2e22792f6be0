/*
 * Holds typed references to the views of activity_answer_survey_success_offeritem and offers the
 * usual ways to create them. The inflate overloads go through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that already exists. In both cases data binding then calls back
 * into the constructor that takes a View, which looks up each child by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltelin.swagbucksmobile.R;

/**
 * Typed view references for activity_answer_survey_success_offeritem. All fields are set once in
 * the constructor. The binding mapper creates it for that layout.
 */
public class AnswerSurveySuccessOfferItemBinding extends ViewDataBinding {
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

  /** What the binding mapper creates for activity_answer_survey_success_offeritem. */
  public AnswerSurveySuccessOfferItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes a local field count of 0, so no observable fields are tracked. Each view is found
    // with findViewById on the inflated root, in the order the other constructor expects.
    this(bindingComponent, root, 0, root.findViewById(R.id.backgroundImage), root.findViewById(R.id.crossIcon),
        root.findViewById(R.id.recyclerView), root.findViewById(R.id.surveyCelebration),
        root.findViewById(R.id.textView2), root.findViewById(R.id.tvNoThanks), root.findViewById(R.id.tvText));
  }

  /**
   * Stores the given views as they are. The two TextView parameters and the two ImageView-or-View
   * parameters are matched by position only, so callers must keep the argument order.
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
    // The layout ids tvNoThanks and tvText end up in fields named noThanksText and text. Search by
    // field name, not by id, when tracing these.
    this.noThanksText = tvNoThanks;
    this.text = tvText;
  }

  @NonNull
  public static AnswerSurveySuccessOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerSurveySuccessOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated view is not added anywhere. Any
    // layout params that depend on a parent are not applied.
    return (AnswerSurveySuccessOfferItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer_survey_success_offeritem, null, false, component);
  }

  @NonNull
  public static AnswerSurveySuccessOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerSurveySuccessOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AnswerSurveySuccessOfferItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer_survey_success_offeritem, root, attachToRoot, component);
  }

  /**
   * Use this for a view already inflated from this layout, for example one created by a
   * RecyclerView adapter.
   */
  public static AnswerSurveySuccessOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerSurveySuccessOfferItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to produce for the view. The cast
    // assumes that class is this one.
    return (AnswerSurveySuccessOfferItemBinding)ViewDataBinding.bind(component, view, R.layout.activity_answer_survey_success_offeritem);
  }
}
