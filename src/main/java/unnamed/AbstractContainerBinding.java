package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_login: the container its screens' fragments are shown in; ContainerBinding fills it. */
public abstract class AbstractContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected AbstractContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
