/*
 * Marker annotation for Kotlin expressions only. The empty Java target list and source retention
 * keep it out of compiled classes.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(allowedTargets = {AnnotationTarget.EXPRESSION})
@Retention(RetentionPolicy.SOURCE)
@Target({})
@KotlinRetention(AnnotationRetention.SOURCE)
public @interface ExpressionTarget {
}
