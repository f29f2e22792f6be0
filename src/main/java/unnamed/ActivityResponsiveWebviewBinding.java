/*
 * Gives the activity_responsive_webview screen typed access to its progress bar, web view and
 * included toolbar. A binding comes from inflate, which inflates the layout through the
 * data-binding machinery, or from bind on a view that is already inflated. The public constructor
 * finds each view under the root by id, and the protected one stores them without observing any
 * variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for activity_responsive_webview: its views by id.
 */
public class ActivityResponsiveWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar allProgressbar;

    @NonNull
    public final WebView dealsWebview;

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    protected ActivityResponsiveWebviewBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar allProgressbar, WebView dealsWebview, ToolbarLayoutBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.allProgressbar = allProgressbar;
        this.dealsWebview = dealsWebview;
        this.toolbarLayout = toolbarLayout;
    }

    public ActivityResponsiveWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Arguments are positional, so they must follow the protected constructor's parameter
        // order. Each id must be present in the layout, since findViewById returns null for an id
        // it cannot find.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.allProgressbar),
                root.findViewById(R.id.dealsWebview),
                ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout)));
    }

    @NonNull
    public static ActivityResponsiveWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached and no
        // parent layout params are applied. The caller must add it to the view hierarchy, for
        // example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResponsiveWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_responsive_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResponsiveWebviewBinding bind(@NonNull View view) {
        return (ActivityResponsiveWebviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_responsive_webview);
    }
}
