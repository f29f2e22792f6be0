/*
 * Packs three small integers into one int, each in its own byte, and reads them back. pack and the
 * getters delegate to packBytes and the extract methods.
 */
package unnamed;

public final class PackedColorUtils {
   public static final int pack(int b1, int b2, int b3) {
      return packBytes(b1, b2, b3);
   }

   public static final int getFirstByte(int $this$firstByte) {
      return extractFirstByte($this$firstByte);
   }

   public static final int getSecondByte(int $this$secondByte) {
      return extractSecondByte($this$secondByte);
   }

   public static final int getThirdByte(int $this$thirdByte) {
      return extractThirdByte($this$thirdByte);
   }

   // The first value sits in the lowest byte, the second and third 8 and 16 bits above it.
   public static final int packBytes(int first, int second, int third) {
      // Inputs are not masked, so each must lie in 0 to 255 or it spills into the next byte.
      // pack(1, 2, 3) gives 197121, which is 0x030201.
      return first | second << 8 | third << 16;
   }

   public static final int extractFirstByte(int value) {
      return value & 255;
   }

   public static final int extractSecondByte(int value) {
      // Masking with 255 after the shift drops higher bytes and any sign bits from the arithmetic
      // shift.
      return value >> 8 & 255;
   }

   public static final int extractThirdByte(int value) {
      return value >> 16 & 255;
   }
}
