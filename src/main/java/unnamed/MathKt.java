/*
 * Static int and long overloads of floorDiv and floorMod, each passing its two arguments unchanged
 * to the matching MathKtBase method. The receiver parameter comes first, in the order of a Kotlin
 * extension call.
 */
package unnamed;

public final class MathKt extends MathKtBase {
  @WasExperimental(markerClass = {ExperimentalMarker.class})
  @SinceKotlin(version = "1.5")
  public static int floorDiv(int $this$floorDiv, int other) {
    return MathKtBase.baseFloorDiv($this$floorDiv, other);
  }

  @WasExperimental(markerClass = {ExperimentalMarker.class})
  @SinceKotlin(version = "1.5")
  public static long floorDiv(long $this$floorDiv, long other) {
    return MathKtBase.baseFloorDiv($this$floorDiv, other);
  }

  @WasExperimental(markerClass = {ExperimentalMarker.class})
  @SinceKotlin(version = "1.5")
  public static int floorMod(int $this$floorMod, int other) {
    return MathKtBase.baseFloorMod($this$floorMod, other);
  }

  @WasExperimental(markerClass = {ExperimentalMarker.class})
  @SinceKotlin(version = "1.5")
  public static long floorMod(long $this$floorMod, long other) {
    return MathKtBase.baseFloorMod($this$floorMod, other);
  }
}
