/*
 * Data-binding class for the notification settings layout: a hint text, six SwitchCompat toggles
 * and the nested toolbar binding. The public constructor finds each view by id, binds the
 * toolbar_layout include, and passes all eight values in parameter order to the protected
 * constructor that stores them. inflate creates the layout and binding together through
 * ViewDataBinding.inflateInternal, and bind wraps an existing root; both use the default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for activity_notification_settings: its views by id.
 */
public class ActivityNotificationSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView notificationsDisabledHint;

    @NonNull
    public final SwitchCompat switchNotification;

    @NonNull
    public final SwitchCompat switchOffers;

    @NonNull
    public final SwitchCompat switchPromotionalLaunches;

    @NonNull
    public final SwitchCompat switchSales;

    @NonNull
    public final SwitchCompat switchSwagCodes;

    @NonNull
    public final SwitchCompat switchSwagbucksLive;

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    protected ActivityNotificationSettingsBinding(Object bindingComponent, View root, int localFieldCount, TextView notificationsDisabledHint, SwitchCompat switchNotification, SwitchCompat switchOffers, SwitchCompat switchPromotionalLaunches, SwitchCompat switchSales, SwitchCompat switchSwagCodes, SwitchCompat switchSwagbucksLive, ToolbarLayoutBinding toolbarLayout) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields
        // by it. The public constructor passes 0.
        super(bindingComponent, root, localFieldCount);
        this.notificationsDisabledHint = notificationsDisabledHint;
        this.switchNotification = switchNotification;
        this.switchOffers = switchOffers;
        this.switchPromotionalLaunches = switchPromotionalLaunches;
        this.switchSales = switchSales;
        this.switchSwagCodes = switchSwagCodes;
        this.switchSwagbucksLive = switchSwagbucksLive;
        this.toolbarLayout = toolbarLayout;
    }

    public ActivityNotificationSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Argument order must match the protected constructor's parameters. Six of them share the
        // SwitchCompat type, so a swap would still compile but bind the wrong switch to a field.
        this(bindingComponent, root, 0,
                root.findViewById(R.id.notificationsDisabledHint),
                root.findViewById(R.id.switch_notification),
                root.findViewById(R.id.switch_offers),
                root.findViewById(R.id.switch_promotional_launches),
                root.findViewById(R.id.switch_sales),
                root.findViewById(R.id.switch_swag_codes),
                root.findViewById(R.id.switch_swagbucks_live),
                ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout)));
    }

    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
        // The cast holds only when view roots an activity_notification_settings layout, since that
        // layout id selects the binding class the mapper builds.
        return (ActivityNotificationSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification_settings);
    }
}
