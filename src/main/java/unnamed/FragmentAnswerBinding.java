/*
 * Binding for a web page screen. The public constructor looks up the back, forward and refresh
 * icons, the WebView and a progress bar under the inflated root. The protected constructor then
 * stores them after ViewDataBinding's setup. It tracks no observable variables and only gives
 * typed access to views.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/** Binding of fragment_answer.xml: its views with ids, as the data-binding compiler generates them. */
public class FragmentAnswerBinding extends ViewDataBinding {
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

    public FragmentAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 local fields, so no observable data is watched. Each lookup returns null if the
        // layout lacks that id, so the @NonNull fields hold only if the layout has all five ids.
        this(bindingComponent, root, 0,
            root.findViewById(R.id.web_back_icon),
            root.findViewById(R.id.web_forward_icon),
            root.findViewById(R.id.web_refresh_button),
            root.findViewById(R.id.web_view),
            root.findViewById(R.id.progress_bar));
    }

    protected FragmentAnswerBinding(Object bindingComponent, View root, int localFieldCount, ImageView webBackIcon, ImageView webForwardIcon, ImageView webRefreshButton, WebView webView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.webBackIcon = webBackIcon;
        this.webForwardIcon = webForwardIcon;
        this.webRefreshButton = webRefreshButton;
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
