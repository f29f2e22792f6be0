/*
 * Holds the activity_web_view layout's included toolbar binding, web view and progress bar, and
 * takes the place of the layout's isLoading variable. The public constructor looks each view up
 * under the root and passes them to the protected one. setIsLoading then sets the progress bar's
 * visibility directly, with no observable field behind it, since the local field count is 0.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import com.teltelin.swagbucksmobile.databinding.LayoutToolbarHeaderBinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/** Binding of activity_web_view.xml: its views with ids, as the data-binding compiler generates them. */
public class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarHeaderBinding toolbarInclude;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    public ActivityWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0,
            LayoutToolbarHeaderBinding.bind(bindingComponent, root.findViewById(R.id.toolbar_include)),
            root.findViewById(R.id.web_view),
            root.findViewById(R.id.progress_bar));
    }

    protected ActivityWebViewBinding(Object bindingComponent, View root, int localFieldCount, LayoutToolbarHeaderBinding toolbarInclude, WebView webView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    /** The layout's isLoading variable: while true the progress bar shows over the page. */
    public void setIsLoading(boolean isLoading) {
        // GONE, unlike INVISIBLE, also takes the bar out of layout. true shows it and false hides
        // it, and repeating a value changes nothing.
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
