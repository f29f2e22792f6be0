// Stand-in for the Button SDK's (com.rallelio, which no registry here serves) package-wide
// nullness default, which the first commit's com/rallelio/sdk/internal/api/burly package-info names
// under the lost package `unnamed`. See README, "Stand-ins".
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/** Parameters and return values in the package are non-null unless annotated otherwise (JSR 305). */
@Nonnull
@TypeQualifierDefault({ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PACKAGE)
public @interface NonNullApi {
}
