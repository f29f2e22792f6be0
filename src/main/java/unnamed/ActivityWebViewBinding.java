package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import com.teltelin.swagbucksmobile.databinding.LayoutToolbarHeaderBinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_web_view.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarHeaderBinding toolbarInclude;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    protected ActivityWebViewBinding(Object bindingComponent, View root, int localFieldCount, LayoutToolbarHeaderBinding toolbarInclude, WebView webView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    /** The layout's isLoading variable: while true the progress bar shows over the page. */
    public abstract void setIsLoading(boolean isLoading);
}
