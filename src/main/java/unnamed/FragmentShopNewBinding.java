package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_shop_new (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class FragmentShopNewBinding extends ViewDataBinding {
    protected FragmentShopNewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public FragmentShopNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0);
    }
}
