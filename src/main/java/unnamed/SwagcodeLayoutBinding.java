package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for swagcode_layout (data-binding generated code, written from the calls of MerchantDetailActivity):
 * the views its code reaches, each by its id.
 */
public abstract class SwagcodeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView codeTv;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final TextView redeemBtn;

    @NonNull
    public final LinearLayout redeemContainer;

    protected SwagcodeLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView codeTv, TextView messageTv, TextView redeemBtn, LinearLayout redeemContainer) {
        super(bindingComponent, root, localFieldCount);
        this.codeTv = codeTv;
        this.messageTv = messageTv;
        this.redeemBtn = redeemBtn;
        this.redeemContainer = redeemContainer;
    }
}
