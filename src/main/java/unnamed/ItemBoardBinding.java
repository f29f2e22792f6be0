/*
 * Keeps the four views of one board square, found by id in its root: the index text, a dot view, a
 * fill view and a check image.
 */
package unnamed;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/** Binding of layout_board_item.xml: its views with ids, as the data-binding compiler generates them. */
public class ItemBoardBinding extends ViewDataBinding {
    @NonNull
    public final TextView indexText;

    @NonNull
    public final View dotView;

    @NonNull
    public final View fillView;

    @NonNull
    public final ImageView checkImage;

    /**
     * Looks every view up in root and passes them, with 0 bound variables, to the protected
     * constructor, which stores them. A subclass can supply the views directly through that
     * constructor.
     */
    public ItemBoardBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, 0, root.findViewById(R.id.index_text), root.findViewById(R.id.dot_view),
                root.findViewById(R.id.fill_view), root.findViewById(R.id.check_image));
    }

    protected ItemBoardBinding(Object bindingComponent, View root, int localFieldCount, TextView indexText, View dotView, View fillView, ImageView checkImage) {
        super(bindingComponent, root, localFieldCount);
        this.indexText = indexText;
        this.dotView = dotView;
        this.fillView = fillView;
        this.checkImage = checkImage;
    }
}
