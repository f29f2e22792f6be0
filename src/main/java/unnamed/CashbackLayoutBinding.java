/*
 * Binds window_cashback_layout to its two views, an ImageView and a TextView. Instances come
 * either from the static inflate and bind methods, which use ViewDataBinding with the default
 * binding component and this layout's id, or from the public constructor, which finds both views
 * under the root it is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for window_cashback_layout: its views by id.
 */
public class CashbackLayoutBinding extends ViewDataBinding {
    /**
     * Both field names match their view ids in the layout exactly, spelling included.
     */
    @NonNull
    public final ImageView mAcceessibilityCashbackPopup;

    @NonNull
    public final TextView mDescriptionText;

    protected CashbackLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView mAcceessibilityCashbackPopup, TextView mDescriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.mAcceessibilityCashbackPopup = mAcceessibilityCashbackPopup;
        this.mDescriptionText = mDescriptionText;
    }

    /** What the binding mapper creates for window_cashback_layout. */
    public CashbackLayoutBinding(Object bindingComponent, @NonNull View root) {
        // The two lookups are passed by position, so the ImageView lookup must come first to match
        // the protected constructor's parameter order.
        this(bindingComponent, root, 0, root.findViewById(R.id.mAcceessibilityCashbackPopup),
                root.findViewById(R.id.mDescriptionText));
    }

    @NonNull
    public static CashbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves the same as the three-argument form called with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.window_cashback_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CashbackLayoutBinding bind(@NonNull View view) {
        return (CashbackLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.window_cashback_layout);
    }
}
