/*
 * Adjusts a packed start/end range after the span clipRange is taken out, and returns the result
 * packed again. Which case applies depends on overlap and containment between the two ranges.
 */
package unnamed;

public final class PackedRangeClipper {
    public final static long clip(long range, long clipRange) {
        int newStart = RangeUtils2.getStart(range);
        int newEnd = RangeUtils2.getEnd(range);

        if (RangeUtils2.overlaps(clipRange, range)) {
            // When the clip covers the whole range, it collapses to an empty range at the clip's
            // start.
            if (RangeUtils2.contains(clipRange, range)) {
                newStart = RangeUtils2.getStart(clipRange);
                newEnd = newStart;
            } else if (RangeUtils2.contains(range, clipRange)) {
                // When the clip lies inside the range, the start stays and the end moves left by
                // the clip's length.
                newEnd = newEnd - RangeUtils2.getLength(clipRange);
            } else {
                // On partial overlap, a range starting outside the clip is cut off where the clip
                // begins.
                if (!RangeUtils2.containsPosition(clipRange, newStart)) {
                    newEnd = RangeUtils2.getStart(clipRange);
                } else {
                    newStart = RangeUtils2.getStart(clipRange);
                    newEnd = newEnd - RangeUtils2.getLength(clipRange);
                }
            }
        } else if (newEnd > RangeUtils2.getStart(clipRange)) {
            // When the range does not overlap and ends after the clip starts, both ends shift
            // left. For a clip of length 3, 10..20 becomes 7..17.
            newStart = newStart - RangeUtils2.getLength(clipRange);
            newEnd = newEnd - RangeUtils2.getLength(clipRange);
        }

        return PackedRange.pack(newStart, newEnd);
    }
}
