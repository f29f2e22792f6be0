/*
 * Holds the activity_search_input screen's included toolbar, progress bar, web view and its back,
 * forward and refresh buttons. The public constructor resolves each by id under the root and
 * passes them in order to the protected one, which stores them without observing any variables.
 * This class has no inflate or bind factory, so a caller needs the inflated root in hand.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for activity_search_input (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class ActivitySearchInputBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnForward;

    @NonNull
    public final ImageView btnRefresh;

    public ActivitySearchInputBinding(DataBindingComponent bindingComponent, View root) {
        // The toolbar is bound through ToolbarLayoutBinding.bind on the included view. Its child
        // views are therefore reached through toolbarLayout, not directly. The three ImageViews
        // follow in back, forward, refresh order, which must match the parameters.
        this(bindingComponent, root, 0,
                ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout)),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.web_view),
                root.findViewById(R.id.btn_back),
                root.findViewById(R.id.btn_forward),
                root.findViewById(R.id.btn_refresh));
    }

    protected ActivitySearchInputBinding(Object bindingComponent, View root, int localFieldCount, ToolbarLayoutBinding toolbarLayout, ProgressBar progressBar, WebView webView, ImageView btnBack, ImageView btnForward, ImageView btnRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.progressBar = progressBar;
        this.webView = webView;
        this.btnBack = btnBack;
        this.btnForward = btnForward;
        this.btnRefresh = btnRefresh;
    }
}
