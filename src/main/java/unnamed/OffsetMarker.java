/*
 * A runtime-kept annotation that marks a class with start and end offsets and a key. It can repeat
 * on one class, and the Java compiler gathers the repeats into Container.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@CompilerApiMarker
@KotlinRepeatable
@KotlinTarget(
   allowedTargets = {AnnotationTarget.CLASS}
)
@Repeatable(OffsetMarker.Container.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@KotlinRetention(AnnotationRetention.RUNTIME)
public @interface OffsetMarker {
   int startOffset();

   int endOffset();

   int key();

   @RepeatableContainer
   @KotlinTarget(
      allowedTargets = {AnnotationTarget.CLASS}
   )
   @Retention(RetentionPolicy.RUNTIME)
   @Target(ElementType.TYPE)
   @KotlinRetention(AnnotationRetention.RUNTIME)
   public @interface Container {
      // Every OffsetMarker placed on one class, in declaration order.
      OffsetMarker[] value();
   }
}
