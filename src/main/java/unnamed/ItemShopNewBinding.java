package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_shop_new (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public abstract class ItemShopNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    protected ItemShopNewBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage, TextView nameText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }
}
