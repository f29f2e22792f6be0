package unnamed;

import android.animation.ObjectAnimator;

/**
 * Receives an {@link ObjectAnimator}.
 */
public interface AnimatorConsumer {
    /**
     * Callback with one animator argument and no result.
     */
    public void accept(ObjectAnimator animator);
}
