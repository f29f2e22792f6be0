/*
 * Holds the four views of the push-notification dialog's layout. The constructor looks each one up
 * once by id on the inflated root and keeps it in a final field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding of urban_alert_dialog_layout, the push-notification dialog: its title, message and two
 * buttons.
 */
public class UrbanAlertDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button visitButton;

    public UrbanAlertDialogLayoutBinding(Object bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields, so this binding watches no data for
        // changes.
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.titleView);
        this.messageView = root.findViewById(R.id.messageView);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.visitButton = root.findViewById(R.id.visitButton);
    }
}
