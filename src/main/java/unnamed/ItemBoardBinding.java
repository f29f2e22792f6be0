package unnamed;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_board_item.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class ItemBoardBinding extends ViewDataBinding {
    @NonNull
    public final TextView indexText;

    @NonNull
    public final View dotView;

    @NonNull
    public final View fillView;

    @NonNull
    public final ImageView checkImage;

    protected ItemBoardBinding(Object bindingComponent, View root, int localFieldCount, TextView indexText, View dotView, View fillView, ImageView checkImage) {
        super(bindingComponent, root, localFieldCount);
        this.indexText = indexText;
        this.dotView = dotView;
        this.fillView = fillView;
        this.checkImage = checkImage;
    }
}
