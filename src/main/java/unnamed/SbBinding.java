package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_sb, the Swagbucks amount: its two text views. SbAmountBinding, which the
 * binding mapper creates, fills them; fragment_earned_sb includes it.
 */
public abstract class SbBinding extends ViewDataBinding {
    @NonNull
    public final TextView sbAmountTv;

    @NonNull
    public final TextView boundTextView;

    protected SbBinding(Object bindingComponent, View root, int localFieldCount, TextView sbAmountTv, TextView boundTextView) {
        super(bindingComponent, root, localFieldCount);
        this.sbAmountTv = sbAmountTv;
        this.boundTextView = boundTextView;
    }
}
