/*
 * Marker interface that extends MarkerApi and declares no members.
 */
package unnamed;

@ApiMarker
@SinceKotlin(version = "1.3")
@ApiFlag
public interface StableApi extends MarkerApi {}
