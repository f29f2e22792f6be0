/*
 * Holds the image view and three text views of layout window_popup_layout, found by their ids. The
 * binding can be had three ways. The no-parent inflate hands on to the three-argument inflate with
 * a null root, and that inflate uses ViewDataBinding.inflateInternal with the default component.
 * bind wraps a view that was already inflated from the same layout.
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
 * Binding for window_popup_layout: its views by id.
 */
public class PopupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mPopupDeviceList;

    @NonNull
    public final TextView mItemPopupEnabled;

    @NonNull
    public final TextView mPopupMerchantName;

    @NonNull
    public final TextView mPopupPercentageSet;

    /**
     * The views are stored once at construction; the binding keeps these references for the life
     * of the root view.
     */
    protected PopupLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView mPopupDeviceList, TextView mItemPopupEnabled, TextView mPopupMerchantName, TextView mPopupPercentageSet) {
        super(bindingComponent, root, localFieldCount);
        this.mPopupDeviceList = mPopupDeviceList;
        this.mItemPopupEnabled = mItemPopupEnabled;
        this.mPopupMerchantName = mPopupMerchantName;
        this.mPopupPercentageSet = mPopupPercentageSet;
    }

    /** What the binding mapper creates for window_popup_layout. */
    public PopupLayoutBinding(Object bindingComponent, @NonNull View root) {
        // Each field takes the view of the same-named id; a missing id leaves null in a @NonNull
        // field, and 0 means no observable fields are tracked.
        this(bindingComponent, root, 0, root.findViewById(R.id.mPopupDeviceList), root.findViewById(R.id.mItemPopupEnabled),
                root.findViewById(R.id.mPopupMerchantName), root.findViewById(R.id.mPopupPercentageSet));
    }

    @NonNull
    public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the popup root stays detached, as a popup
        // window's content view must be before it is set.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot true adds the inflated layout to root, and the binding
        // still refers to the layout's own views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.window_popup_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupLayoutBinding bind(@NonNull View view) {
        // The cast holds only for views inflated from window_popup_layout; any other layout's
        // binding throws ClassCastException here.
        return (PopupLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.window_popup_layout);
    }
}
