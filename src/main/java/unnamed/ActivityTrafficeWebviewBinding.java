package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_traffice_webview, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityTrafficeWebviewBinding extends ViewDataBinding {

    public ActivityTrafficeWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
