package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.teltelin.swagbucksmobile.R;

/** The binding of layout fragment_discover, as DataBinderMapperImpl creates it: its tabs (the pages go in discover_container). */
public class FragmentDiscoverBinding extends ViewDataBinding {
    public final TabLayout discoverTabs;

    public FragmentDiscoverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        discoverTabs = root.findViewById(R.id.discover_tabs);
    }
}
