package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_search_input (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class ActivitySearchInputBinding extends ViewDataBinding {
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
