/*
 * Converts radians to degrees by multiplying by the fixed factor RAD_TO_DEG.
 */
package unnamed;

public final class AngleUtils {
   public static final float RAD_TO_DEG = 57.29578F;

   @InlineMarker
   public static final float toDegrees(float radians) {
      return 57.29578F * radians;
   }
}
