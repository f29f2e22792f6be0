/*
 * A concrete sharded map built on a shard source.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 4
)
public final class ShardedMap<K, V> extends AbstractShardedMap<K, V, K> {
   public static final int $stable = 0;

   public ShardedMap(@NotNull ShardSource<K, V> shardSource) {
      // Shards are created for each instance, so no two maps share shard storage.
      super(shardSource, createShards());
   }

   // Eight fresh shards handed to the base map
   private static Shard[] createShards() {
      Shard[] shards = new Shard[8];
      for (int i = 0; i < 8; i++) {
         shards[i] = new HashShard<>();
      }
      return shards;
   }
}
