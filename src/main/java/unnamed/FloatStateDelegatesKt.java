/*
 * Creates a mutable float state and lets a float state act as a property delegate. getValue reads
 * getFloatValue and setValue writes setFloatValue; both ignore the owner and property arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FloatStateDelegatesKt {
  @StateFactoryMarker
  @NotNull
  public static final MutableFloatState mutableFloatStateOf(float v) {
    return SnapshotStateFactory.createMutableFloatState(v);
  }

  public static final float getValue(@NotNull FloatState $this$getValue, @Nullable Object thisObj, @NotNull KProperty<?> property) {
    return $this$getValue.getFloatValue();
  }

  public static final void setValue(@NotNull MutableFloatState $this$setValue, @Nullable Object thisObj, @NotNull KProperty<?> property, float value) {
    $this$setValue.setFloatValue(value);
  }
}
