/*
 * Declares key-down and key-up handlers on top of NodeProvider, each taking a KeyEvent and
 * answering with a boolean.
 */
package unnamed;

import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;

public interface KeyEventHandler extends NodeProvider {
    boolean handleKeyDown(@NotNull KeyEvent keyEvent);

    boolean handleKeyUp(@NotNull KeyEvent keyEvent);
}
