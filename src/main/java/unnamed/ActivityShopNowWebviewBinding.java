package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout activity_shop_now_webview, as DataBinderMapperImpl creates it; no code reads its views. */
public class ActivityShopNowWebviewBinding extends ViewDataBinding {

    public ActivityShopNowWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
