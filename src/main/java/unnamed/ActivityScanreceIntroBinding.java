/*
 * Exposes the activity_scanrece_intro layout's view pager, its circle page indicator and the back,
 * skip and next controls. inflate and bind go through the data-binding machinery for that layout
 * id. The public constructor looks each view up by id and hands them, in parameter order, to the
 * protected one, which stores them without observing any variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.teltelin.swagbucksmobile.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for activity_scanrece_intro: its views by id.
 */
public class ActivityScanreceIntroBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final CircleIndicator pageIndicator;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView skipButton;

    @NonNull
    public final Button nextButton;

    protected ActivityScanreceIntroBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager, CircleIndicator pageIndicator, ImageView backButton, TextView skipButton, Button nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.backButton = backButton;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
    }

    public ActivityScanreceIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookups are positional and the types differ: backButton is an ImageView, skipButton
        // a TextView and nextButton a Button. The generic findViewById result is cast to each
        // parameter's type, so an id naming a view of another type throws ClassCastException here.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.viewPager),
                root.findViewById(R.id.pageIndicator),
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.skipButton),
                root.findViewById(R.id.nextButton));
    }

    @NonNull
    public static ActivityScanreceIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanreceIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component means any component set through
        // DataBindingUtil.setDefaultComponent also applies to this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scanrece_intro, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanreceIntroBinding bind(@NonNull View view) {
        // bind does not inflate anything: the view must already be the root of an inflated
        // activity_scanrece_intro. The cast holds only if the binding registered for that layout
        // is this class.
        return (ActivityScanreceIntroBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scanrece_intro);
    }
}
