/*
 * A documented marker annotation for fields, kept only in source. It is absent from class files
 * and cannot be seen at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MustBeDocumented
@KotlinTarget(
   allowedTargets = {AnnotationTarget.FIELD}
)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
@KotlinRetention(AnnotationRetention.SOURCE)
public @interface SourceFieldMarker {
}
