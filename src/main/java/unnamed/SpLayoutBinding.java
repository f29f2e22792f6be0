package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for sp_layout (data-binding generated code, written from the calls of MerchantDetailActivity):
 * the views its code reaches, each by its id.
 */
public abstract class SpLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView termsTv;

    protected SpLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView termsTv) {
        super(bindingComponent, root, localFieldCount);
        this.termsTv = termsTv;
    }
}
