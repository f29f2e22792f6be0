package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout fragment_watch_novideo, as DataBinderMapperImpl creates it; no code reads its views. */
public class FragmentWatchNovideoBinding extends ViewDataBinding {

    public FragmentWatchNovideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
