/*
 * Data-binding class that holds the views of the about-us layout as final fields. The public
 * constructor looks each view up by id in the root and binds the toolbar_layout include as its own
 * ToolbarLayoutBinding. It then hands all of them to the protected constructor that stores them.
 * The static inflate methods build the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated; both use DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_about_us: its views by id.
 */
public class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView versionTv;

    @NonNull
    public final TextView rightsReservedTv;

    @NonNull
    public final TextView termsUseTv;

    @NonNull
    public final TextView privacyTv;

    @NonNull
    public final TextView accessibilityTv;

    @NonNull
    public final LinearLayout privacyChoicesLayout;

    @NonNull
    public final TextView incentivesTv;

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    public ActivityAboutUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields, since this binding tracks no variables.
        // findViewById returns null for an id the layout lacks, despite the @NonNull fields.
        this(bindingComponent, root, 0,
            root.findViewById(R.id.versionTv),
            root.findViewById(R.id.rightsReservedTv),
            root.findViewById(R.id.termsUseTv),
            root.findViewById(R.id.privacyTv),
            root.findViewById(R.id.accessibilityTv),
            root.findViewById(R.id.privacyChoicesLayout),
            root.findViewById(R.id.incentivesTv),
            ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout)));
    }

    protected ActivityAboutUsBinding(Object bindingComponent, View root, int localFieldCount, TextView versionTv, TextView rightsReservedTv, TextView termsUseTv, TextView privacyTv, TextView accessibilityTv, LinearLayout privacyChoicesLayout, TextView incentivesTv, ToolbarLayoutBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.versionTv = versionTv;
        this.rightsReservedTv = rightsReservedTv;
        this.termsUseTv = termsUseTv;
        this.privacyTv = privacyTv;
        this.accessibilityTv = accessibilityTv;
        this.privacyChoicesLayout = privacyChoicesLayout;
        this.incentivesTv = incentivesTv;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached, and its root layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // view must be the root of an activity_about_us layout, since the layout id picks the
        // binding the mapper builds before the cast.
        return (ActivityAboutUsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_us);
    }
}
