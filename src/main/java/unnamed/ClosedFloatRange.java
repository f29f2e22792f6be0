/*
 * Represents a closed interval of floats whose bounds are stored as given, so a start greater than
 * endInclusive makes the range empty. The Comparable-based methods unbox their arguments through
 * Number.floatValue and hand off to the float versions. Equality and hashing treat every empty
 * range as the same value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ClosedFloatRange implements ComparableRange {
  public final float start;
  public final float endInclusive;

  public ClosedFloatRange(float start, float endInclusive) {
    this.start = start;
    this.endInclusive = endInclusive;
  }

  @Override
  public boolean lessThanOrEqual(Comparable comparable, Comparable comparable1) {
    return lessThanOrEqualFloat(((Number) comparable).floatValue(), ((Number) comparable1).floatValue());
  }

  public boolean containsFloat(float f) {
    // Any comparison with NaN is false, so a NaN argument or bound yields false; e.g. 1.0..2.0
    // contains 2.0 but not 2.1.
    return f >= start && f <= endInclusive;
  }

  @Override
  public boolean contains(Comparable comparable) {
    return this.containsFloat(((Number) comparable).floatValue());
  }

  @Override
  @NotNull
  public Float getEndInclusive() {
    return this.endInclusive;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (object instanceof ClosedFloatRange) {
      ClosedFloatRange other = (ClosedFloatRange) object;
      // Two empty ranges are equal regardless of their bounds
      if (!isEmpty() || !other.isEmpty()) {
        if (start != other.start || endInclusive != other.endInclusive) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  @NotNull
  public Float getStart() {
    return this.start;
  }

  public boolean lessThanOrEqualFloat(float f, float f2) {
    return f <= f2;
  }

  @Override
  public int hashCode() {
    // Every empty range hashes to -1, which matches equals treating all empty ranges as equal;
    // e.g. 3.0..1.0 and 5.0..4.0 both give -1.
    return isEmpty() ? -1 : Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
  }

  @Override
  public boolean isEmpty() {
    // Written as a negation so that a NaN bound also makes the range empty.
    return !(start <= endInclusive);
  }

  @Override
  @NotNull
  public String toString() {
    return start + ".." + endInclusive;
  }
}
