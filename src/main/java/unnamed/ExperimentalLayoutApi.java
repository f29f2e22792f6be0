/*
 * Opt-in marker for experimental layout APIs, kept in class files but not visible at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@KotlinRetention(AnnotationRetention.BINARY)
@RequiresOptIn(message = "The API of this layout is experimental and is likely to change in the future.")
public @interface ExperimentalLayoutApi {}
