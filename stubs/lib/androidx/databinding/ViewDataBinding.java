// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
// only what the app calls. See README, "Stand-ins".
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A layout's binding: the generated subclasses hold its views; this base holds the root. */
public abstract class ViewDataBinding extends BaseObservable {

    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** What a generated binding's inflate methods call: DataBindingUtil.inflate. */
    protected static <T extends ViewDataBinding> T inflateInternal(
            LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
            Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** What a generated binding's bind methods call: DataBindingUtil.bind. */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }
}
