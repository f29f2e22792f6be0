package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout layout_how_to_play, as DataBinderMapperImpl creates it; no code reads its views. */
public class LayoutHowToPlayBinding extends ViewDataBinding {

    public LayoutHowToPlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
