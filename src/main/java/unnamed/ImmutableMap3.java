/*
 * Base class for read-only maps. Every mutator throws UnsupportedOperationException, and lookups
 * such as containsKey are built on the abstract get. The entrySet, keySet and values views are
 * created on first call and cached in transient fields, so after deserialization they are rebuilt
 * lazily. The nested Builder collects entries into an array that grows as needed.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public abstract class ImmutableMap3<K, V> implements Serializable, Map<K, V> { 
  /**
   * Shared zero-length array for any place that needs an empty entry array without allocating one.
   */
  public static final Map.Entry<?, ?>[] EMPTY_ENTRIES = new Map.Entry<?, ?>[0];

    public transient ImmutableSet<Map.Entry<K, V>> entrySetCache;
    public transient ImmutableSet<K> keySetCache;
    public transient ImmutableCollection<V> valuesCache;

    @Override
    @Deprecated
  public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
  public boolean containsKey(Object key) {
        // Depends on get returning null for an absent key, so a key mapped to null would read as
        // absent.
        return get(key) != null;
    }

    @Override
  public boolean containsValue(Object value) {
        return values().contains(value);
    }

    @Override
  public boolean equals(Object object) {
        return Maps.equalsImpl(this, object);
    }

    @Override
  public abstract V get(Object key);

    @Override
  public ImmutableSet<Map.Entry<K, V>> entrySet() {
        ImmutableSet<Map.Entry<K, V>> result = entrySetCache;
        // Not synchronized: concurrent first calls may each call createEntrySet, and the field
        // keeps whichever result is written last.
        return (result == null) ? (entrySetCache = createEntrySet()) : result;
    }

  /**
   * Wraps the entry-set iterator, so keys come out in entry-set order and nothing is copied.
   */
  public UnmodifiableIterator<K> keyIterator() {
        final UnmodifiableIterator<Map.Entry<K, V>> entryIterator = entrySet().iterator();
        return new UnmodifiableIterator<K>() {
            @Override
      public boolean hasNext() {
                return entryIterator.hasNext();
            }

            @Override
      public K next() {
                return entryIterator.next().getKey();
            }
        };
    }

    @Override
  public ImmutableSet<K> keySet() {

    ImmutableSet<K> result = keySetCache;
    return (result == null)?(keySetCache = createKeySet()):result;
    }

  public ImmutableSet<K> createKeySet() {
    // An empty map shares ImmutableSet.of() instead of wrapping itself.
    return isEmpty() ? ImmutableSet.of() : new ImmutableMapKeySet<>(this);
  }

    @Override
  public int hashCode() {
        // Recomputed from entrySet on every call and not cached, which is consistent with
        // isHashCodeFast returning false.
        return Sets.hashCodeImpl(entrySet());
    }

    public boolean isHashCodeFast() {
        return false;
    }

    @Override
  public boolean isEmpty() {
        return size() == 0;
    }

    @Override
  public String toString() {
        return Maps.toStringImpl(this);
    }

    public abstract boolean isPartialView();

    @Override
  public ImmutableCollection<V> values() {
        ImmutableCollection<V> result = valuesCache;
        return (result == null) ? (valuesCache = new ImmutableMapValues<K, V>(this)) : result;
    }

    // Map mutations

    /**
     * Guaranteed to throw an exception and leave the map unmodified.
     *
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
  public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the map unmodified.
     *
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
  public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the map unmodified.
     *
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
  public final V remove(Object o) {
        throw new UnsupportedOperationException();
    }

   
    public static <K, V> ImmutableMapEntry<K, V> entryOf(K key, V value) {
      return new ImmutableMapEntry<>(key, value);
    }
  
    /**
     * Builds up entries in an array whose default starting capacity is 4; entriesUsed is reset to
     * false whenever that array is replaced.
     */
    public static class Builder<K, V> {
        public ImmutableMapEntry<K, V>[] entries;
        public int size;
        public boolean entriesUsed;

  public Comparator<? super V> valueComparator;

        /**
         * Creates a new builder.
         */
        public Builder() {
            this(4);
        }

        public Builder(int initCapacity) {
            this.entries = (ImmutableMapEntry<K, V>[]) new ImmutableMapEntry<?, ?>[initCapacity];
            this.size = 0;
            this.entriesUsed = false;
        }

        public final void ensureCapacity(int minCapacity) {
            // Grows only when the array is too small, and the new length comes from
            // expandedCapacity, so put2 does not copy on every insert; e.g. with capacity 4, the
            // fifth put2 asks for 5 and triggers one copy.
            if (minCapacity > entries.length) {
                entries =
                        ArrayCopier.copyOf(
                                entries, ImmutableCollection.Builder.expandedCapacity(entries.length, minCapacity));
                this.entriesUsed = false;
            }
        }

    /**
     * Adds an entry for the given key and value, growing the entry array when needed.
     */
    public Builder<K, V> put2(K key, V value) {
      // Keys are not checked here, so a repeated key is stored as a second entry.
      ensureCapacity(size + 1);
      ImmutableMapEntry<K, V> entry = entryOf(key, value);
      entries[size++] = entry;
      return this;
    }

      }
  public abstract ImmutableSet<Map.Entry<K, V>> createEntrySet();

  /**
   * Throws IllegalArgumentException naming both entries whenever sameKey is false; a true flag
   * returns without effect.
   */
  public static void checkNoDuplicateKey(boolean sameKey, String conflictDescription,
      Map.Entry<?, ?> entry1, Map.Entry<?, ?> entry2) {
      if (!(sameKey)) {
        throw new IllegalArgumentException("Multiple entries with same " + conflictDescription + ": " + entry1 + " and " + entry2);
      }
    }
  }
