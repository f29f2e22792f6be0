// Stand-in for Compose's preview annotation (androidx.compose.ui:ui-tooling-preview), which no
// registry here serves: it only marks a composable for the IDE's preview pane and does nothing at
// run time. The bare form and the size, device and background the app gives; repeatable, as the
// library's is. See README, "Stand-ins".
package androidx.compose.ui.tooling.preview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Repeatable(Preview.Container.class)
public @interface Preview {
    int widthDp() default -1;

    int heightDp() default -1;

    String device() default "";

    boolean showBackground() default false;

    long backgroundColor() default 0;

    /** Holds a composable's repeated previews. */
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.METHOD, ElementType.TYPE, ElementType.ANNOTATION_TYPE})
    @interface Container {
        Preview[] value();
    }
}
