/*
 * Source-only annotation for methods and constructors that lists exception classes in
 * exceptionClasses; the compiler drops it, so it never reaches class files.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@ho2(allowedTargets = {ee.FUNCTION, ee.PROPERTY_GETTER, ee.PROPERTY_SETTER, ee.CONSTRUCTOR})
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@xU1(ce.SOURCE)
public @interface ThrowsAnnotation {
    Class<? extends Throwable>[] exceptionClasses();
}
