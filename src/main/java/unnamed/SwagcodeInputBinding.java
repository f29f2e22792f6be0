/*
 * The public constructor looks up each view by id under the root and passes them to the protected
 * constructor. That constructor stores the views and hands the root to ViewDataBinding with no
 * observed fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/** Binding of activity_swagcode_input.xml: its views with ids, as the data-binding compiler generates them. */
public class SwagcodeInputBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout swagcodeRedeemLayout;

    @NonNull
    public final TextView swagcodeRedeemMessage;

    @NonNull
    public final RecyclerView swagcodeRecyclerView;

    public SwagcodeInputBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, 0, root.findViewById(R.id.toolbar), root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.swagcode_redeem_layout), root.findViewById(R.id.swagcode_redeem_message),
                root.findViewById(R.id.swagcode_recycler_view));
    }

    /**
     * Protected so a subclass can supply its own views or a different observed-field count.
     */
    protected SwagcodeInputBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, ProgressBar progressBar, LinearLayout swagcodeRedeemLayout, TextView swagcodeRedeemMessage, RecyclerView swagcodeRecyclerView) {
        // localFieldCount is the number of observable fields the binding tracks; the public
        // constructor passes 0.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.swagcodeRedeemLayout = swagcodeRedeemLayout;
        this.swagcodeRedeemMessage = swagcodeRedeemMessage;
        this.swagcodeRecyclerView = swagcodeRecyclerView;
    }
}
