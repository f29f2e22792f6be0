/*
 * A subclass of zz1 whose constructor passes the given source and a fresh array of eight Hx2
 * instances to the superclass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@jf2(parameters = 4)
public final class ShardedMap2<K, V> extends zz1<K, V, V> {

	public static final int DEFAULT_FLAGS = 0;

	public ShardedMap2(@NotNull yz1<K, V> shardSource) {
		super(shardSource, createIterators());
	}

	// Builds the eight iterators handed to the base class
	private static Ax2[] createIterators() {
		Ax2[] iterators = new Ax2[8];
		for (int i = 0; i < 8; i++) {
			iterators[i] = new Hx2<>();
		}
		return iterators;
	}

}
