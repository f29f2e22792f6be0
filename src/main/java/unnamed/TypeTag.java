/*
 * Annotation kept at runtime for type uses and type parameters, carrying a string array value and
 * meta-annotated with ParentAnnotation naming RootAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentAnnotation(RootAnnotation.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface TypeTag {
    @MethodAnnotation
    String[] value();
}
