/*
 * Data-binding class for the phone verification main layout: a back button and the pv_container
 * FrameLayout. The public constructor finds both by id and passes them to the protected
 * constructor. inflate creates the layout and its binding, and bind wraps a root inflated
 * elsewhere, each with DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for activity_phone_verification_main: its views by id.
 */
public class ActivityPhoneVerificationMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    /**
     * This field is typed FrameLayout, and its id in the XML is pv_container, not pvContainer.
     */
    @NonNull
    public final FrameLayout pvContainer;

    public ActivityPhoneVerificationMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views are looked up in the root passed in, so a root without backButton or
        // pv_container leaves that field null despite @NonNull.
        this(bindingComponent, root, 0,
            root.findViewById(R.id.backButton),
            root.findViewById(R.id.pv_container));
    }

    protected ActivityPhoneVerificationMainBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, FrameLayout pvContainer) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.pvContainer = pvContainer;
    }

    @NonNull
    public static ActivityPhoneVerificationMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneVerificationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_verification_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneVerificationMainBinding bind(@NonNull View view) {
        // view must root an activity_phone_verification_main layout for the cast to this class to
        // hold.
        return (ActivityPhoneVerificationMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_phone_verification_main);
    }
}
