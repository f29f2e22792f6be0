package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_no_offers, whose only view is its root. RelativeLayoutViewBinding, which the
 * binding mapper creates, fills it.
 */
public abstract class RelativeLayoutBinding extends ViewDataBinding {
    protected RelativeLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
