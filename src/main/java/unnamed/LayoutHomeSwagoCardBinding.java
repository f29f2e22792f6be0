package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding of layout_home_swago_card, the Swago card at the top of the home tab: its title,
 * description and join button.
 */
public class LayoutHomeSwagoCardBinding extends ViewDataBinding {
    @NonNull
    public final View swagoHeader;
    @NonNull
    public final TextView swagoTitle;
    @NonNull
    public final TextView swagoDesc;
    @NonNull
    public final Button swagoJoinButton;

    public LayoutHomeSwagoCardBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.swagoHeader = root.findViewById(R.id.swagoHeader);
        this.swagoTitle = root.findViewById(R.id.swagoTitle);
        this.swagoDesc = root.findViewById(R.id.swagoDesc);
        this.swagoJoinButton = root.findViewById(R.id.swagoJoinButton);
    }
}
