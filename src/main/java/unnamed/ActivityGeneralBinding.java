/*
 * Data-binding class for the general activity layout, which exposes only its toolbar. The public
 * constructor binds the toolbar_layout include as a nested ToolbarLayoutBinding and passes it to
 * the protected constructor. inflate and bind create the whole binding from the layout or from an
 * existing root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for activity_general: its views by id.
 */
public class ActivityGeneralBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    protected ActivityGeneralBinding(Object bindingComponent, View root, int localFieldCount, ToolbarLayoutBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
    }

    public ActivityGeneralBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // ToolbarLayoutBinding.bind gets whatever findViewById returns, so the layout must contain
        // a toolbar_layout view for the nested binding to be built.
        this(bindingComponent, root, 0,
                ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout)));
    }

    @NonNull
    public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root straight away.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_general, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGeneralBinding bind(@NonNull View view) {
        return (ActivityGeneralBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_general);
    }
}
