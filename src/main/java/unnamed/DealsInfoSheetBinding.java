package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for deals_info_sheet (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class DealsInfoSheetBinding extends ViewDataBinding {
    @NonNull
    public final View actionView;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final TextView merchantNameTv;

    @NonNull
    public final TextView payoutTv;

    @NonNull
    public final TextView termsTv;

    protected DealsInfoSheetBinding(Object bindingComponent, View root, int localFieldCount, View actionView, ImageView logoIv, TextView merchantNameTv, TextView payoutTv, TextView termsTv) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.logoIv = logoIv;
        this.merchantNameTv = merchantNameTv;
        this.payoutTv = payoutTv;
        this.termsTv = termsTv;
    }
}
