/*
 * Abstract base declaring three boolean setters, active, selected and visible, for subclasses to
 * implement.
 */
package unnamed;

public abstract class FlagSetter {
    @ApiGroup(ApiGroup.Level.LIBRARY)
    public FlagSetter() {}

    public abstract void setActive(boolean active);

    public abstract void setSelected(boolean selected);

    public abstract void setVisible(boolean visible);
}
