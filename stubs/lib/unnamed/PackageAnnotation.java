// Stand-in for the Button SDK's (com.rallelio, which no registry here serves) package annotation,
// which the first commit's com/rallelio/sdk/configuration and impression package-info files name
// under the lost package `unnamed`. See README, "Stand-ins".
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a package of the SDK's public API. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PACKAGE)
public @interface PackageAnnotation {
}
