// Stand-in for Compose's preview annotation (androidx.compose.ui:ui-tooling-preview), which no
// registry here serves: it only marks a composable for the IDE's preview pane and does nothing at
// run time. Only the bare form the app uses. See README, "Stand-ins".
package androidx.compose.ui.tooling.preview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.ANNOTATION_TYPE})
public @interface Preview {
}
