/*
 * Two reasons with integer codes. fromCode maps 1 to FRAUD and every other code to NONE.
 */
package unnamed;

public enum FraudReason {
   NONE(0),
   FRAUD(1);

   private final int code;

   private FraudReason(int code) {
      this.code = code;
   }

   public int getCode() {
      return this.code;
   }

   public static FraudReason fromCode(int code) {
      return code == 1 ? FRAUD : NONE;
   }
}
