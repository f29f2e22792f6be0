package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for activity_settings: its views by id.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutLanguage;

    @NonNull
    public final TextView txtLanguage;

    @NonNull
    public final LinearLayout layoutExtract;

    @NonNull
    public final LinearLayout lnrNotification;

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    protected ActivitySettingsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutLanguage, TextView txtLanguage, LinearLayout layoutExtract, LinearLayout lnrNotification, ToolbarLayoutBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.layoutLanguage = layoutLanguage;
        this.txtLanguage = txtLanguage;
        this.layoutExtract = layoutExtract;
        this.lnrNotification = lnrNotification;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        return (ActivitySettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings);
    }
}
