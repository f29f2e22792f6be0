package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for toolbar_layout, the screens' included toolbar (data-binding generated code, written
 * from the calls of its screens): the toolbar, its title views and its logos, each by its id.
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

    @NonNull
    public final ImageView headerLogo;

    @NonNull
    public final ImageView imgLogo;

    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, ImageView image, TextView title, TextView toolbarTitle, ImageView headerLogo, ImageView imgLogo) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.image = image;
        this.title = title;
        this.toolbarTitle = toolbarTitle;
        this.headerLogo = headerLogo;
        this.imgLogo = imgLogo;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.toolbar_layout, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * toolbar_layout is no binding layout (no mapper knows it), so its binding takes the included
     * layout's views by their ids.
     */
    public static ToolbarLayoutBinding bind(@NonNull View view) {
        return new ToolbarLayoutBinding(DataBindingUtil.getDefaultComponent(), view, 0,
                view.findViewById(R.id.toolbar), view.findViewById(R.id.image), view.findViewById(R.id.title),
                view.findViewById(R.id.toolbar_title), view.findViewById(R.id.sb_header_logo),
                view.findViewById(R.id.toolbarLogo)) {
        };
    }
}
