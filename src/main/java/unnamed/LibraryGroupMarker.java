/*
 * Marker interface restricted to use within the same library group.
 */
package unnamed;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryGroupMarker {
}
