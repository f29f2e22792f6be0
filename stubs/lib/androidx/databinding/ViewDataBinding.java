// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
// only what the app calls. See README, "Stand-ins".
package androidx.databinding;

import android.util.SparseIntArray;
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

    /** Writes the binding's expressions into its views; a generated binding overrides it. */
    protected void executeBindings() {
    }

    /** Marks every expression dirty; a generated binding overrides it. */
    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    /** Sets a layout variable by its BR id; false when the layout has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** An observed field changed; true when the binding must run again. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** A variable changed: this runtime runs the bindings at once rather than on the next frame. */
    protected void requestRebind() {
        executeBindings();
    }

    /** The library marks the root as bound; this runtime finds bindings through the mapper only. */
    protected void setRootTag(View view) {
    }

    /** An included layout's binding, run by this binding's executeBindings. */
    protected void setContainedBinding(ViewDataBinding binding) {
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindings();
    }

    /** LiveData in expressions would follow this owner; this app's layouts use none. */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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

    /**
     * Finds a layout's bound views for a generated binding's constructor: the root (tagged
     * "layout/NAME_0"), each view tagged "binding_N", each view whose id viewsWithIds maps to an
     * index, and each included layout (its root tagged "layout/NAME_0"), bound through its own
     * mapper entry.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            index = parseTagInt(tagText);
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = parseTagInt(tagText);
        } else if (viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeSlot = index >= 0 && includes != null ? index : (isRoot && includes != null ? 0 : -1);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeSlot >= 0 && bindInclude(bindingComponent, child, bindings, includes, includeSlot)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds child when it is the root of a layout that includes lists for the slot. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
            Object[] bindings, IncludedLayouts includes, int slot) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")
                || slot >= includes.layouts.length || includes.layouts[slot] == null) {
            return false;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        String[] layouts = includes.layouts[slot];
        for (int k = 0; k < layouts.length; k++) {
            int index = includes.indexes[slot][k];
            if (layouts[k].equals(name) && bindings[index] == null) {
                bindings[index] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][k]);
                return true;
            }
        }
        return false;
    }

    private static int parseTagInt(String tag) {
        try {
            return Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The layouts that each bound view group includes, as generated bindings declare them. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
