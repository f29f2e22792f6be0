package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import com.teltelin.swagbucksmobile.databinding.LayoutToolbarHeaderBinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_refers_earn.xml: its views with ids, as the data-binding compiler generates them. */
public abstract class ActivityReferEarnBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarHeaderBinding toolbarLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    protected ActivityReferEarnBinding(Object bindingComponent, View root, int localFieldCount, LayoutToolbarHeaderBinding toolbarLayout, FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.fragmentContainer = fragmentContainer;
    }
}
