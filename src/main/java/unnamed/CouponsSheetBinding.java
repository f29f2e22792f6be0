package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for coupons_sheet (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class CouponsSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final TextView merchantNameTv;

    @NonNull
    public final FrameLayout container;

    protected CouponsSheetBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoIv, TextView merchantNameTv, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.logoIv = logoIv;
        this.merchantNameTv = merchantNameTv;
        this.container = container;
    }
}
