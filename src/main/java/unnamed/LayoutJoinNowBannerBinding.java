package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_join_now_banner, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutJoinNowBannerBinding extends ViewDataBinding {

    public LayoutJoinNowBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
