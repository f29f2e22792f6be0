/*
 * Collects child objects for a host layout state and tracks one selected group widget, which it
 * reports as its layout. apply does nothing, so children and the factory kind are only stored here
 * for other code to read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class ChildListBuilder extends BaseReference implements WidgetProvider
{
    public final LayoutState host;
    public final LayoutState.Kind factory;
    public ArrayList<Object> children = new ArrayList<> ();
    public GroupWidget selectedItem;

    public ChildListBuilder(LayoutState host, LayoutState.Kind factory)
    {
        super(host);

        this.host = host;
        this.factory = factory;
    }

    public ChildListBuilder addChildren(Object... children)
    {
        Collections.addAll(this.children, children);

        return this;
    }

    @Override
    public void apply()
    {

    }

    @Override
    public LayoutWidget getLayout()
    {
        // Returns null until setSelectedItem has been called.
        return getSelectedItem();
    }

    public GroupWidget getSelectedItem()
    {
        return selectedItem;
    }

    public LayoutState.Kind getFactory()
    {
        return factory;
    }

    public void setSelectedItem(GroupWidget item)
    {
        this.selectedItem = item;
    }
}
