/*
 * Runtime-retained, documented marker annotation for type uses and type parameters, with no
 * elements; its meta-annotations list related classes and the two Py2 explicit bound kinds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TK0
@ck2({si.class, Tr.class, x20.class, BI0.class, zi2.class, Q61.class, ti.class, kI0.class, oI0.class, mI0.class, nI0.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@jo2({Py2.EXPLICIT_LOWER_BOUND, Py2.EXPLICIT_UPPER_BOUND})
public @interface ExplicitBoundsAnnotation2 {
}
