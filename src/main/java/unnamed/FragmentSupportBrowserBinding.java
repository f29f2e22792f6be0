/*
 * Gives the support-browser layout's two images and its message text as fields. The binding is
 * built either from a view that is already inflated or by inflating the layout through data
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_support_browser: its views by id.
 */
public class FragmentSupportBrowserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBrowser;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView txtBrowserMessage;

    /**
     * Looks up the three ids under root and passes them on with zero observed variables. The
     * lookups must follow the order of the protected constructor's parameters, because each result
     * is cast to the type of the slot it fills.
     */
    public FragmentSupportBrowserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0,
                root.findViewById(R.id.img_browser),
                root.findViewById(R.id.img_close),
                root.findViewById(R.id.txt_browser_message));
    }

    protected FragmentSupportBrowserBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgBrowser, ImageView imgClose, TextView txtBrowserMessage) {
        super(bindingComponent, root, localFieldCount);
        this.imgBrowser = imgBrowser;
        this.imgClose = imgClose;
        this.txtBrowserMessage = txtBrowserMessage;
    }

    @NonNull
    public static FragmentSupportBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view is not attached to anything and
        // gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupportBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation goes through the data-binding library with its default component, which builds
        // the binding registered for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_browser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupportBrowserBinding bind(@NonNull View view) {
        // The cast holds only when the data-binding mapper answers this class for
        // fragment_support_browser.
        return (FragmentSupportBrowserBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_support_browser);
    }
}
