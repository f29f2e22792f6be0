package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_video_player_new, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityVideoPlayerNewBinding extends ViewDataBinding {

    public ActivityVideoPlayerNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
