/*
 * Live view of a MapBuilder's values. Size, contains and clear go straight to the map, and
 * iteration uses MapBuilderValuesIterator, so the view and the map always show the same contents.
 * add always throws, because a value cannot be added without a key.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MapValuesCollection2<K, V> extends BaseMutableCollection<V>
  implements Collection<V>, KotlinCollectionMarker {
  public static final int $stable = 8;
  public final @NotNull MapBuilder<K, V> map;

  public MapValuesCollection2(@NotNull MapBuilder<K, V> map) {
    this.map = map;
  }

  @Override
  public int getSize() {
    return map.size();
  }

  @Override
  public boolean add(V element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public boolean contains(Object o) {
    return map.containsValue(o);
  }

  @Override
  public @NotNull Iterator<V> iterator() {
    return new MapBuilderValuesIterator<K, V>(map);
  }
}
