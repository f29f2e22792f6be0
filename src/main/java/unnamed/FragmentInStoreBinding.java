package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_in_store (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class FragmentInStoreBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView noNetworkText;

    protected FragmentInStoreBinding(Object bindingComponent, View root, int localFieldCount, WebView webView, ProgressBar progressBar, TextView noNetworkText) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.progressBar = progressBar;
        this.noNetworkText = noNetworkText;
    }
}
