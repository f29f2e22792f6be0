/*
 * Data-binding class for the accessibility onboarding layout, whose only view field is the
 * view_pager pager. The public constructor finds it by id and delegates to the protected one.
 * inflate creates the layout and its binding in one step, while bind wraps a root inflated
 * elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.teltelin.swagbucksmobile.view.accessibilityonboarding.NonSwipeableViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for activity_accessibility_onboarding: its views by id.
 */
public class ActivityAccessibilityOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final NonSwipeableViewPager viewPager;

    protected ActivityAccessibilityOnboardingBinding(Object bindingComponent, View root, int localFieldCount, NonSwipeableViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }

    public ActivityAccessibilityOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields are tracked. A layout without view_pager leaves the field null
        // despite @NonNull.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.view_pager));
    }

    @NonNull
    public static ActivityAccessibilityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // This matches the three-argument inflate with no parent and attachToRoot false, so the
        // caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccessibilityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_accessibility_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccessibilityOnboardingBinding bind(@NonNull View view) {
        return (ActivityAccessibilityOnboardingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_accessibility_onboarding);
    }
}
