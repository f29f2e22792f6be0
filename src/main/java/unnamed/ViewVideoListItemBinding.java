package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout view_video_list_item, as DataBinderMapperImpl creates it; no code reads its views. */
public class ViewVideoListItemBinding extends ViewDataBinding {

    public ViewVideoListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
