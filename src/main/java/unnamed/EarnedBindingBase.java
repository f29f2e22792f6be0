package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_earned_sb: its views by id and the two layouts it includes (the amount
 * and the small timer wheel). EarnedBinding, which the binding mapper creates, fills them.
 */
public abstract class EarnedBindingBase extends ViewDataBinding {
    @NonNull
    public final Button earnedRetry;

    @NonNull
    public final TextView exitTv;

    @NonNull
    public final SbBinding sbInclude;

    @NonNull
    public final LayoutTimerWheelSmallBinding timerInclude;

    protected EarnedBindingBase(Object bindingComponent, View root, int localFieldCount, Button earnedRetry, TextView exitTv, SbBinding sbInclude, LayoutTimerWheelSmallBinding timerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.earnedRetry = earnedRetry;
        this.exitTv = exitTv;
        this.sbInclude = sbInclude;
        this.timerInclude = timerInclude;
    }
}
