/*
 * Holds the web view, its progress bar and the no-network text of an inflated fragment_in_store
 * view; the public constructor finds each by id and hands them to the protected one, which stores
 * them.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_in_store (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class FragmentInStoreBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView noNetworkText;

    public FragmentInStoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById is generic, so each result is cast to the type of the matching parameter; a
        // view of another type under that id throws ClassCastException here.
        this(bindingComponent, root, 0,
            root.findViewById(R.id.web_view),
            root.findViewById(R.id.progress_bar),
            root.findViewById(R.id.no_network_text));
    }

    protected FragmentInStoreBinding(Object bindingComponent, View root, int localFieldCount, WebView webView, ProgressBar progressBar, TextView noNetworkText) {
        // The base class is set up first; the view fields are final and assigned only once, below.
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.progressBar = progressBar;
        this.noNetworkText = noNetworkText;
    }
}
