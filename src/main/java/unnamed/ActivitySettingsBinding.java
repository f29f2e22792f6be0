/*
 * Gives the settings screen typed access to its extract, language and notification rows, the
 * language label and the included toolbar's binding. The class is abstract and has only a
 * protected constructor. Instances come from inflate or bind, which ask the data-binding machinery
 * for the activity_settings layout and cast what it returns. A subclass passes the views to the
 * constructor, which stores them without observing any variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for activity_settings: its views by id and the included view_toolbar's binding.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutExtract;

    @NonNull
    public final RelativeLayout layoutLanguage;

    @NonNull
    public final LinearLayout lnrNotification;

    @NonNull
    public final ViewToolbarBinding toolbar;

    @NonNull
    public final TextView txtLanguage;

    protected ActivitySettingsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutExtract, RelativeLayout layoutLanguage, LinearLayout lnrNotification, ViewToolbarBinding toolbar, TextView txtLanguage) {
        super(bindingComponent, root, localFieldCount);
        this.layoutExtract = layoutExtract;
        this.layoutLanguage = layoutLanguage;
        this.lnrNotification = lnrNotification;
        this.toolbar = toolbar;
        this.txtLanguage = txtLanguage;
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
        // The cast holds only if the binding registered for activity_settings extends this class.
        // The view passed in must be that layout's root.
        return (ActivitySettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings);
    }
}
