/*
 * Marks a type with one required value, an annotation class; it is kept in class files but not at
 * runtime.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface TargetClassAnnotation {
    Class<? extends Annotation> value();
}
