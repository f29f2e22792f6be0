/*
 * Keeps a header layout's guideline, image, root container and three text views as final fields
 * for subclasses to bind. The constructor does no lookups: it passes localFieldCount on to
 * ViewDataBinding and stores each view exactly as given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_scan_select_header: its image, titles and label; SelectItemBinding fills them. */
public abstract class SelectItemBindingBase extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView selectItemTV;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView tvItemSbTitle;

    /**
     * Callers must pass views already found under root, in this parameter order; the three
     * TextView parameters share a type, so the compiler cannot catch them passed in the wrong
     * order.
     */
    protected SelectItemBindingBase(Object bindingComponent, View root, int localFieldCount, Guideline guideline, ImageView imgHeader, ConstraintLayout rootLayout, TextView selectItemTV, TextView labelView, TextView tvItemSbTitle) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.imgHeader = imgHeader;
        this.rootLayout = rootLayout;
        this.selectItemTV = selectItemTV;
        this.labelView = labelView;
        this.tvItemSbTitle = tvItemSbTitle;
    }
}
