package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout view_invite_page_first, as DataBinderMapperImpl creates it; no code reads its views. */
public class ViewInvitePageFirstBinding extends ViewDataBinding {

    public ViewInvitePageFirstBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
