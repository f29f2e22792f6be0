/*
 * Holds the two views of layout activity_grant_permission_neww, the grant button and the no-thanks
 * text, as final fields. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding using the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for activity_grant_permission_neww: its views by id.
 */
public class GrantPermissionBinding extends ViewDataBinding {
    @NonNull
    public final Button grantButton;

    @NonNull
    public final TextView noThanksButton;

    /**
     * localFieldCount is the number of observable fields the binding tracks; the public
     * constructor passes 0.
     */
    protected GrantPermissionBinding(Object bindingComponent, View root, int localFieldCount, Button grantButton, TextView noThanksButton) {
        super(bindingComponent, root, localFieldCount);
        this.grantButton = grantButton;
        this.noThanksButton = noThanksButton;
    }

    /** What the binding mapper creates for activity_grant_permission_neww. */
    public GrantPermissionBinding(Object bindingComponent, @NonNull View root) {
        // Both views are looked up from root by id, so the layout must contain grantButton and
        // noThanksButton for these @NonNull fields to hold views.
        this(bindingComponent, root, 0, root.findViewById(R.id.grantButton), root.findViewById(R.id.noThanksButton));
    }

    @NonNull
    public static GrantPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and not attached; the caller adds
        // binding.getRoot() to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GrantPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_grant_permission_neww, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GrantPermissionBinding bind(@NonNull View view) {
        // bind reuses a view that is already inflated. The cast assumes the view was inflated from
        // activity_grant_permission_neww.
        return (GrantPermissionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_grant_permission_neww);
    }
}
