/*
 * An opt-in marker for functions, kept in class files but not visible at runtime. Using a marked
 * method raises a warning rather than an error.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TargetKinds(
   allowedTargets = TargetKind.FUNCTION
)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
@RetentionKind(RetentionLevel.BINARY)
@OptInRequirement(
   level = OptInRequirement.Level.WARNING
)
public @interface BinaryCompatApi {
}
