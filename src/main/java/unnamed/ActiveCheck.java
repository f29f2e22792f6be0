/*
 * An interface with a single method that reports an active state as a boolean.
 */
package unnamed;

@InternalMarker
public interface ActiveCheck {
   @InternalMarker
   boolean isActive();
}
