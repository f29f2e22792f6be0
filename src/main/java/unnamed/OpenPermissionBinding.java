/*
 * Holds the two text views of layout fragment_open_permission_new and gives three ways to get the
 * binding. The no-parent inflate hands on to the three-argument inflate with a null root. That
 * inflate builds the view tree through ViewDataBinding.inflateInternal with the default binding
 * component. bind wraps a view that was already inflated from the same layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_open_permission_new: its views by id.
 */
public class OpenPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOpenPermission;

    @NonNull
    public final TextView tvSkip;

    protected OpenPermissionBinding(Object bindingComponent, View root, int localFieldCount, TextView tvOpenPermission, TextView tvSkip) {
        super(bindingComponent, root, localFieldCount);
        this.tvOpenPermission = tvOpenPermission;
        this.tvSkip = tvSkip;
    }

    /** What the binding mapper creates for fragment_open_permission_new. */
    public OpenPermissionBinding(Object bindingComponent, @NonNull View root) {
        // findViewById returns null for an id the layout lacks, so despite @NonNull a field can be
        // null if the layout changes; 0 tells the base class there are no observable fields to
        // track.
        this(bindingComponent, root, 0, root.findViewById(R.id.tv_open_permission), root.findViewById(R.id.tv_skip));
    }

    @NonNull
    public static OpenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is not added to any
        // ViewGroup; the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_permission_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OpenPermissionBinding bind(@NonNull View view) {
        // ViewDataBinding.bind picks the binding by the layout id given here; the cast fails with
        // ClassCastException if the view came from another layout.
        return (OpenPermissionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_open_permission_new);
    }
}
