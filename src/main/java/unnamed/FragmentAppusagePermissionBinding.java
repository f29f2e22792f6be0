/*
 * Gives typed access to the two buttons of the fragment_appusage_permission layout and offers two
 * ways to get a binding: inflate a new view tree, or bind one already inflated. Both routes use
 * DataBindingUtil's default component and the layout id. The public constructor finds the views by
 * id before the protected one stores them.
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
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_appusage_permission: its views by id.
 */
public class FragmentAppusagePermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNoThanks;

    @NonNull
    public final Button btnPlayAndEarn;

    protected FragmentAppusagePermissionBinding(Object bindingComponent, View root, int localFieldCount, TextView btnNoThanks, Button btnPlayAndEarn) {
        super(bindingComponent, root, localFieldCount);
        this.btnNoThanks = btnNoThanks;
        this.btnPlayAndEarn = btnPlayAndEarn;
    }

    public FragmentAppusagePermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0,
                root.findViewById(R.id.btn_no_thanks),
                root.findViewById(R.id.btn_play_and_earn));
    }

    @NonNull
    public static FragmentAppusagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root's layout params are not resolved against a
        // container, and callers add the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppusagePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appusage_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be an inflated fragment_appusage_permission root. The data-binding mapper's
     * result is cast to this class.
     */
    public static FragmentAppusagePermissionBinding bind(@NonNull View view) {
        return (FragmentAppusagePermissionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_appusage_permission);
    }
}
