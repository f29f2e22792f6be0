package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltelin.swagbucksmobile.R;

/**
 * The binding of layout view_toolbar, as DataBinderMapperImpl creates it: the toolbar and its
 * logo, which SettingsActivity reads through activity_settings' binding.
 */
public class ViewToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final Toolbar toolbar;

    public ViewToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.imgLogo = root.findViewById(R.id.img_logo);
        this.toolbar = root.findViewById(R.id.toolbar);
    }
}
