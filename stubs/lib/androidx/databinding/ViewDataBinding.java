// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
// only what the app calls. See README, "Stand-ins".
package androidx.databinding;

import android.view.View;

/** A layout's binding: the generated subclasses hold its views; this base holds the root. */
public abstract class ViewDataBinding extends BaseObservable {

    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
