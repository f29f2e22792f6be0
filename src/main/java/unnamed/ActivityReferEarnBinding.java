/*
 * Holds the activity_refers_earn layout's toolbar and fragment container. The public constructor
 * looks each view up under the given root and passes them to the protected constructor, which
 * stores them with a local field count of 0, so the binding observes no variables.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import com.teltelin.swagbucksmobile.databinding.LayoutToolbarHeaderBinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/** Binding of activity_refers_earn.xml: its views with ids, as the data-binding compiler generates them. */
public class ActivityReferEarnBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarHeaderBinding toolbarLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityReferEarnBinding(Object bindingComponent, View root) {
        // The toolbar is an include, so instead of a raw view it gets its own binding.
        // LayoutToolbarHeaderBinding.bind builds it from the view found under toolbar_layout.
        this(bindingComponent, root, 0, LayoutToolbarHeaderBinding.bind(bindingComponent, root.findViewById(R.id.toolbar_layout)),
                root.findViewById(R.id.fragment_container));
    }

    protected ActivityReferEarnBinding(Object bindingComponent, View root, int localFieldCount, LayoutToolbarHeaderBinding toolbarLayout, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.fragmentContainer = fragmentContainer;
    }
}
