/*
 * Immutable bidirectional map base whose values come from the inverse map's keys. Its Builder
 * picks the empty, singleton or array-backed form by entry count.
 */
package unnamed;

import java.util.Arrays;

public abstract class ImmutableMap2<K, V> extends ImmutableMap3<K, V> implements BiMap {
    public abstract ImmutableMap2<V, K> inverse();

    @Override
    public ImmutableSet<V> values() {
        return inverse().keySet();
    }

    public static <K, V> ImmutableMap2<K, V> emptyMap() {
        return (ImmutableMap2<K, V>) RegularImmutableBiMap.EMPTY;
    }

    public static <K, V> ImmutableMap2<K, V> singletonMap(K key, V value) {
        return new SingletonImmutableBiMap<>(key, value);
    }

    public static final class Builder<K, V> extends ImmutableMap3.Builder<K, V> {
        @Override
        public Builder<K, V> put2(K key, V value) {
            super.put2(key, value);
            return this;
        }

        public ImmutableMap2<K, V> build() {
            if (this.size == 0) {
                return emptyMap();
            }
            if (this.size == 1) {
                return singletonMap(this.entries[0].getKey(), this.entries[0].getValue());
            }
            // With a value comparator, entries are sorted by value before building, and an array
            // already passed on is copied first so the sort leaves it untouched.
            if (this.valueComparator != null) {
                if (this.entriesUsed) {
                    this.entries = ArrayCopies.copyOf(this.entries, this.size);
                }
                Arrays.sort(this.entries, 0, this.size, Ordering.from(this.valueComparator).onResultOf(Maps.valueFunction()));
            }
            // Records whether the whole array was passed on, which makes the next sorted build
            // copy before sorting; for example, size 3 and length 3 gives true, and size 3 and
            // length 8 gives false.
            this.entriesUsed = (this.size == this.entries.length);
            return RegularImmutableBiMap.fromEntryArray(this.size, this.entries);
        }
    }

    public static <K, V> Builder<K, V> builder() {
        return new Builder<K, V>();
    }
}
