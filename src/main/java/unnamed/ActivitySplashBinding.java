/*
 * Wraps the activity_splash layout in a typed binding that exposes its container FrameLayout. The
 * non-deprecated bind and inflate overloads forward to the deprecated ones with DataBindingUtil's
 * default component. Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_splash and cast the result to this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;


    /**
     * Finds the container by id inside the given root and passes a field count of zero, so this
     * binding tracks no observable fields.
     */
    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0,
            root.findViewById(R.id.container));
    }

    /**
     * Takes a container the caller has already resolved and stores it as the binding's only view
     * field.
     */
    public ActivitySplashBinding(Object object, View view, int fieldCount, FrameLayout container) {
        super(object, view, fieldCount);
        this.container = container;
    }

    /**
     * The deprecated overloads take the binding component explicitly. The others pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object object) {
        return (ActivitySplashBinding) ViewDataBinding.bind(object, view, R.layout.activity_splash);
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // The viewGroup and attachToParent arguments go straight to the inflater, so attaching
        // only happens when a parent is given and the flag is true.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_splash, viewGroup, attachToParent, object);
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object object) {
        // Inflates with no parent and no attaching, so no parent layout params are applied to the
        // root.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, object);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return ActivitySplashBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ActivitySplashBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivitySplashBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
