package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_shop_new (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class FragmentShopNewBinding extends ViewDataBinding {
    protected FragmentShopNewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
