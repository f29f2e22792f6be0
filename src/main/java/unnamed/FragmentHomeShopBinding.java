/*
 * Looks up the shop title and the store list in an inflated fragment_home_shop view and keeps them
 * as final fields for the fragment's code to fill.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * Binding of fragment_home_shop, the home tab's shop section: its title and the stores.
 */
public class FragmentHomeShopBinding extends ViewDataBinding {
    @NonNull
    public final TextView shopTitle;
    @NonNull
    public final RecyclerView shopRecyclerView;

    public FragmentHomeShopBinding(Object bindingComponent, @NonNull View root) {
        // Passing 0 local fields means the base binding observes no variables; each lookup below
        // then searches the root's view tree by id.
        super(bindingComponent, root, 0);
        this.shopTitle = root.findViewById(R.id.shopTitle);
        this.shopRecyclerView = root.findViewById(R.id.shopRecyclerView);
    }
}
