package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_scan (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout scanContainer;

    @NonNull
    public final ImageView closeButton;

    protected ActivityScanBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout scanContainer, ImageView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.scanContainer = scanContainer;
        this.closeButton = closeButton;
    }
}
