/*
 * Source-retained annotation that may be applied only to other annotation types. It carries two
 * boolean flags, both off by default, and a long array that is empty by default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@xU1(ce.SOURCE)
@Target({ElementType.ANNOTATION_TYPE})
@ho2(
    allowedTargets = {ee.ANNOTATION_CLASS}
)
@Retention(RetentionPolicy.SOURCE)
public @interface ExperimentalMarker {
  boolean open() default false;

  boolean flag() default false;

  long[] value() default {};
}
