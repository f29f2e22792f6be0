package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_swagcode_input.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class SwagcodeInputBinding extends ViewDataBinding {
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

    protected SwagcodeInputBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, ProgressBar progressBar, LinearLayout swagcodeRedeemLayout, TextView swagcodeRedeemMessage, RecyclerView swagcodeRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.swagcodeRedeemLayout = swagcodeRedeemLayout;
        this.swagcodeRedeemMessage = swagcodeRedeemMessage;
        this.swagcodeRecyclerView = swagcodeRecyclerView;
    }
}
