/*
 * A generated entry-point interface that extends EntryPointHost.Accessor and is installed in
 * TargetComponent.
 */
package unnamed;

@OriginatingElement(
   topLevelClass = EntryPointHost.class
)
@InstallIn(
   TargetComponent.class
)
@GeneratedMarker
public interface ResultMarker extends EntryPointHost.Accessor {
}
