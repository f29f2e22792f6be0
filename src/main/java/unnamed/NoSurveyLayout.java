/*
 * Keeps four views in final fields. The abstract base only stores what a subclass passes to its
 * protected constructor; it looks nothing up itself.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_no_survey (NoSurveyLayoutBinding fills it): its views by id. */
public abstract class NoSurveyLayout extends ViewDataBinding {
    /**
     * The constructor copies each argument as given and does not check it for null.
     */
    @NonNull
    public final ImageView crossIcon;

    @NonNull
    public final ImageView noSurveysImageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textNoSurveys;

    protected NoSurveyLayout(Object bindingComponent, View root, int localFieldCount, ImageView crossIcon,
            ImageView noSurveysImageView, ConstraintLayout rootLayout, TextView textNoSurveys) {
        // Java requires the superclass constructor to run first, so ViewDataBinding is set up
        // before any view field is assigned; localFieldCount passes through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.crossIcon = crossIcon;
        this.noSurveysImageView = noSurveysImageView;
        this.rootLayout = rootLayout;
        this.textNoSurveys = textNoSurveys;
    }
}
