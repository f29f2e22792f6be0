/*
 * Immutable value holding one rotary scroll: vertical and horizontal pixel amounts, an uptime
 * timestamp and a device id. The constructor sets all four fields, and nothing changes them
 * afterwards. equals, hashCode and toString all read the same four fields, so the class can serve
 * as a map key or set member by value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Holds information for rotary scroll event.
 * @property verticalScrollPixels - vertical scroll amount in pixels
 * @property horizontalScrollPixels - horizontal scroll amount in pixels
 * @property uptimeMillis - uptime in milliseconds when the event happened
 * @property deviceId - id of the device that emitted the event
 */
@SourceMapInfo("SMAP\nRotaryScrollEvent.android.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RotaryScrollEvent.android.kt\nandroidx/compose/ui/input/rotary/RotaryScrollEvent\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,67:1\n1#2:68\n*E\n")
@InferredStability(parameters = 1)
public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis, int deviceId) {

        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    public final float getHorizontalScrollPixels() {
        return this.horizontalScrollPixels;
    }

    public final int getDeviceId() {
        return this.deviceId;
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public final float getVerticalScrollPixels() {
        return this.verticalScrollPixels;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        boolean result;
        // Any object that is not a RotaryScrollEvent, null included, falls through to false.
        if (other instanceof RotaryScrollEvent) {
            if (this.verticalScrollPixels == ((RotaryScrollEvent) other).verticalScrollPixels && this.horizontalScrollPixels == ((RotaryScrollEvent) other).horizontalScrollPixels && this.uptimeMillis == ((RotaryScrollEvent) other).uptimeMillis && this.deviceId == ((RotaryScrollEvent) other).deviceId) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with multiplier 31. For fields (0f, 0f, 0L, 5), every part hashes
        // to 0 except the id, so the result is ((0*31+0)*31+0)*31+5 = 5.
        int result = Float.hashCode(this.verticalScrollPixels);
        result = result * 31 + Float.hashCode(this.horizontalScrollPixels);
        result = result * 31 + Long.hashCode(this.uptimeMillis);
        result = result * 31 + Integer.hashCode(this.deviceId);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // Fields are joined by a comma with no space. Values 1f, 0f, 10 and 2 print as
        // RotaryScrollEvent(verticalScrollPixels=1.0,horizontalScrollPixels=0.0,uptimeMillis=10,deviceId=2).
        return "RotaryScrollEvent(verticalScrollPixels=" + this.verticalScrollPixels + ",horizontalScrollPixels=" + this.horizontalScrollPixels + ",uptimeMillis=" + this.uptimeMillis + ",deviceId=" + this.deviceId + ")";
    }

}
