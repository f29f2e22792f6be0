/*
 * Runtime-retained, documented type-use qualifier that has no subtype qualifiers and is declared,
 * through DefaultForLocations, as the default for explicit lower and upper bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeQualifiers({})
@DefaultForLocations({BoundKind.EXPLICIT_LOWER_BOUND, BoundKind.EXPLICIT_UPPER_BOUND})
@StableMarker
@TypeQualifierMarker
public @interface ExplicitBound {
}
