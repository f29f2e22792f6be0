/*
 * Keeps the three views of one shop row, its logo, name and description, so the row's code can
 * fill them without searching the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_shop_new (data-binding generated code, written from the calls of its screen): the
 * views its code reaches, each by its id.
 */
public class ItemShopNewBinding extends ViewDataBinding {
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

    /**
     * Looks up logo_image, name_text and description_text in root and hands them, with 0 bound
     * variables, to the protected constructor that stores them. root must already be the inflated
     * item_shop_new view.
     */
    public ItemShopNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0,
                root.findViewById(R.id.logo_image),
                root.findViewById(R.id.name_text),
                root.findViewById(R.id.description_text));
    }
}
