package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for toolbar_layout (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView toolbarTitle;

    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, ImageView image, TextView title, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.image = image;
        this.title = title;
        this.toolbarTitle = toolbarTitle;
    }
}
