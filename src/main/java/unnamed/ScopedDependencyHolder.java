/*
 * Empty holder whose only content is a class reference to ReferencedType.
 */
package unnamed;

@ClassReference(ReferencedType.class)
public class ScopedDependencyHolder {
}
