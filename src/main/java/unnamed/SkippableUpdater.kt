/*
 * Inline value wrapper over a Composer; update runs the block on an Updater for it, between calls
 * to P(509942095) and p0.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

@JvmInline
value class SkippableUpdater<T>
constructor(val composer: Composer) {
    @Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
    inline fun update(block: Updater<T>.() -> Unit) {
        composer.P(509942095)
        block(Updater<T>(composer))
        composer.p0()
    }
}
