/*
 * Runtime annotation pairing a quantity annotation type with a Prefix, which defaults to
 * Prefix.one.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface QuantityPrefix {

    Class<? extends Annotation> quantity();

    Prefix prefix() default Prefix.one;
}
