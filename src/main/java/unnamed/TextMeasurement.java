/*
 * Caches measurements of one text with one paint and text direction, computing each only on first
 * request: boring-layout metrics, a width derived from them, and a minimum intrinsic width. The
 * width fields use NaN, and the metrics a separate flag, to mark values not yet computed.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import org.jetbrains.annotations.NotNull;

@StabilityInfo(parameters = 0)
public final class TextMeasurement {
    public static final int $stable = 8;
    @NotNull
    public final CharSequence text;
    @NotNull
    public final TextPaint paint;
    public final int textDirection;
    public float width;
    public float intrinsicWidth;
    public boolean metricsComputed;

    @MaybeNull
    public BoringLayout.Metrics metrics;

    public TextMeasurement(@NotNull CharSequence text, @NotNull TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        this.width = Float.NaN;
        this.intrinsicWidth = Float.NaN;
    }

    @MaybeNull
    public final BoringLayout.Metrics getMetrics() {
        // The flag is needed because a null result is a valid cached answer, so null cannot mark
        // the metrics as missing.
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirections.toHeuristic(this.textDirection);
            this.metrics = BoringLayoutMeasurer.INSTANCE.measure(this.text, this.paint, heuristic);
            this.metricsComputed = true;
        }

        return this.metrics;
    }

    public final float getWidth() {
        if (!Float.isNaN(this.width)) {
            return this.width;
        } else {
            BoringLayout.Metrics explicitMetrics = this.getMetrics();
            Float explicitOrNull = explicitMetrics != null ? Float.valueOf((float) explicitMetrics.width) : null;
            // The metrics width is used when present; otherwise the desired width is rounded up,
            // e.g. 12.3 becomes 13.
            float width = explicitOrNull != null ? explicitOrNull : (float)Math.ceil((double)Layout.getDesiredWidth(this.text, 0, this.text.length(), this.paint));
            float min = width;
            // needsExtraWidth adds 0.5, so 13 becomes 13.5; the result is cached in width.
            if (TextWidthUtils.needsExtraWidth(width, this.text, this.paint)) {
                min = width + 0.5F;
            }

            this.width = min;
            return min;
        }
    }

    public final float getIntrinsicWidth() {
        if (!Float.isNaN(this.intrinsicWidth)) {
            return this.intrinsicWidth;
        } else {
            this.intrinsicWidth = TextWidthUtils.minIntrinsicWidth(this.text, this.paint);
            return this.intrinsicWidth;
        }
    }
}
