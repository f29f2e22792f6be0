package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for activity_scan (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class ActivityScanBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout scanContainer;

    @NonNull
    public final ImageView closeButton;

    public ActivityScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 0,
                root.findViewById(R.id.scan_container),
                root.findViewById(R.id.close_button));
    }

    protected ActivityScanBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout scanContainer, ImageView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.scanContainer = scanContainer;
        this.closeButton = closeButton;
    }
}
