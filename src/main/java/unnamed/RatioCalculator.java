package unnamed;

/**
 * Example: ratio(3, 4) gives 0.75, ratio(8, 4) gives 2 capped to 1, and ratio(0, 4) gives 0.
 */
public class RatioCalculator {
    /**
     * @return oldValue divided by newValue, capped at 1.0, or 0 when either value is not positive
     */
    public float ratio(int oldValue, int newValue) {
        // Non-positive inputs yield zero
        if (newValue <= 0 || oldValue <= 0) {
            return 0.0f;
        }

        // Ratio is the oldValue divided by the newValue
        float ratio = (float) oldValue / newValue;

        // Ensure ratio does not exceed 1.0
        if (ratio > 1) {
            ratio = 1;
        }
        return ratio;

    }
}
