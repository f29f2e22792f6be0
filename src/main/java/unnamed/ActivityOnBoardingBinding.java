/*
 * Data-binding class for the onboarding layout: a CustomViewPager, a CircleIndicator, a content
 * text, and next and skip controls. The public constructor finds the five views by id and passes
 * them to the protected constructor that stores them. inflate and bind build the same binding from
 * the layout id or from an existing root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import com.teltelin.swagbucksmobile.view.ui.CustomViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for activity_on_boarding: its views by id.
 */
public class ActivityOnBoardingBinding extends ViewDataBinding {
    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final CircleIndicator dotsIndicator;

    @NonNull
    public final TextView idTvContent;

    @NonNull
    public final Button btnNext;

    /**
     * This field is typed TextView, not Button, though it is named btnSkip, so code using it may
     * only rely on TextView members.
     */
    @NonNull
    public final TextView btnSkip;

    public ActivityOnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        // Unlike the other public constructors here, root is not marked @NonNull, but each
        // findViewById call still needs a non-null root.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.viewPager),
                root.findViewById(R.id.dotsIndicator),
                root.findViewById(R.id.idTvContent),
                root.findViewById(R.id.btnNext),
                root.findViewById(R.id.btnSkip));
    }

    protected ActivityOnBoardingBinding(Object bindingComponent, View root, int localFieldCount, CustomViewPager viewPager, CircleIndicator dotsIndicator, TextView idTvContent, Button btnNext, TextView btnSkip) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
        this.idTvContent = idTvContent;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        // This is a detached inflate: no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOnBoardingBinding bind(@NonNull View view) {
        return (ActivityOnBoardingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_on_boarding);
    }
}
