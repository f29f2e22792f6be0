package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for terms_bottomsheet_layout (data-binding generated code, written from the calls of MerchantDetailActivity):
 * the views its code reaches, each by its id.
 */
public abstract class TermsBottomsheetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final TextView merchantNameTv;

    @NonNull
    public final TextView earnRateTv;

    @NonNull
    public final TextView termsTv;

    protected TermsBottomsheetLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoIv, TextView merchantNameTv, TextView earnRateTv, TextView termsTv) {
        super(bindingComponent, root, localFieldCount);
        this.logoIv = logoIv;
        this.merchantNameTv = merchantNameTv;
        this.earnRateTv = earnRateTv;
        this.termsTv = termsTv;
    }
}
