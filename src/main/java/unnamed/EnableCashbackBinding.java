/*
 * Binds fragment_enable_cashback's views by id and offers the usual ways to get a binding:
 * inflating the layout with or without a parent, or binding a view that is already inflated. The
 * public constructor finds each view under the root and delegates to the protected one, which
 * stores them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teltelin.swagbucksmobile.R;

/**
 * Binding for fragment_enable_cashback: its views by id.
 */
public class EnableCashbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final View welcomeView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView instructionText;

    @NonNull
    public final TextView noThanks;

    @NonNull
    public final Button enableCashback;

    protected EnableCashbackBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, View welcomeView, TextView descriptionText, TextView instructionText, TextView noThanks, Button enableCashback) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.welcomeView = welcomeView;
        this.descriptionText = descriptionText;
        this.instructionText = instructionText;
        this.noThanks = noThanks;
        this.enableCashback = enableCashback;
    }

    /** What the binding mapper creates for fragment_enable_cashback. */
    public EnableCashbackBinding(Object bindingComponent, @NonNull View root) {
        // The lookups are evaluated before this() runs, so each field receives the view found
        // under root for its id.
        this(bindingComponent, root, 0, root.findViewById(R.id.title_text), root.findViewById(R.id.welcome_view),
                root.findViewById(R.id.description_text), root.findViewById(R.id.instruction_text),
                root.findViewById(R.id.no_thanks), root.findViewById(R.id.enable_cashback));
    }

    @NonNull
    public static EnableCashbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root parameters are not resolved against a container, and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnableCashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding that the default component's
        // mapper creates for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enable_cashback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EnableCashbackBinding bind(@NonNull View view) {
        // The binding is looked up for the fragment_enable_cashback layout id and cast to this
        // type.
        return (EnableCashbackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_enable_cashback);
    }
}
