package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout view_invite_page_second, as DataBinderMapperImpl creates it; no code reads its views. */
public class ViewInvitePageSecondBinding extends ViewDataBinding {

    public ViewInvitePageSecondBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
