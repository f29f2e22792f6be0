package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_answer.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class FragmentAnswerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView webBackIcon;

    @NonNull
    public final ImageView webForwardIcon;

    @NonNull
    public final ImageView webRefreshButton;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    protected FragmentAnswerBinding(Object bindingComponent, View root, int localFieldCount, ImageView webBackIcon, ImageView webForwardIcon, ImageView webRefreshButton, WebView webView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.webBackIcon = webBackIcon;
        this.webForwardIcon = webForwardIcon;
        this.webRefreshButton = webRefreshButton;
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
