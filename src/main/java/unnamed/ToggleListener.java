/*
 * Callback that receives the new boolean state of a toggle.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean toggled);
}
