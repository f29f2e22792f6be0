package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding of fragment_more, the "more" tab: a web view with its loading indicator, a message for
 * when it cannot load, and back and reload buttons.
 */
public class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button reloadButton;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final TextView messageText;

    public FragmentMoreBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.backButton);
        this.reloadButton = root.findViewById(R.id.reloadButton);
        this.webView = root.findViewById(R.id.webView);
        this.loadingIndicator = root.findViewById(R.id.loadingIndicator);
        this.messageText = root.findViewById(R.id.messageText);
    }
}
