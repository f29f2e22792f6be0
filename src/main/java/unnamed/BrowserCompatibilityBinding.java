/*
 * Binds the fragment_browser_compatibility layout to one view, its root LinearLayout. The static
 * inflate and bind methods go through ViewDataBinding with the default binding component and this
 * layout's id. The public constructor instead looks the view up by id under a root that the caller
 * supplies.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_browser_compatibility: its views by id.
 */
public class BrowserCompatibilityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    protected BrowserCompatibilityBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    /** What the binding mapper creates for fragment_browser_compatibility. */
    public BrowserCompatibilityBinding(Object bindingComponent, @NonNull View root) {
        // findViewById searches root and all of its descendants, and it also matches root itself
        // when root carries the id root_layout.
        this(bindingComponent, root, 0, root.findViewById(R.id.root_layout));
    }

    @NonNull
    public static BrowserCompatibilityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the inflated root's layout_ attributes take effect only
        // once the view is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowserCompatibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_browser_compatibility, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BrowserCompatibilityBinding bind(@NonNull View view) {
        // The cast relies on the binding mapper returning this class for
        // fragment_browser_compatibility.
        return (BrowserCompatibilityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_browser_compatibility);
    }
}
