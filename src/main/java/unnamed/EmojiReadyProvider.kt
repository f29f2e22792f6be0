/*
 * Reports as an observable boolean whether EmojiCompat fonts are ready, caching the value it hands
 * out. While EmojiCompat is unconfigured, fontLoaded returns the default instance without caching
 * it, so a later call can still build the real value.
 */
package unnamed

import androidx.emoji2.text.EmojiCompat

class EmojiReadyProvider : EmojiStatusDelegate {

    /**
     * Built at construction only when EmojiCompat is already configured.
     */
    private var readyFuture: ObservableValue<Boolean>? =
        if (EmojiCompat.isConfigured()) createReadyFuture() else null

    override fun fontLoaded(): ObservableValue<Boolean> {
        return readyFuture ?: if (EmojiCompat.isConfigured()) {
            createReadyFuture().also { readyFuture = it }
        } else {
            DefaultInstanceHolder.getInstance()
        }
    }

    /**
     * Returns a value that becomes true once the emoji fonts are loaded.
     */
    private fun createReadyFuture(): ObservableValue<Boolean> {
        val emoji2 = EmojiCompat.get()
        // Fonts that have already loaded skip the callback.
        if (emoji2.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return ConstantBoolean(true)
        }

        val result: MutableObservableValue<Boolean> = mutableObservableValueOf(false)
        emoji2.registerInitCallback(
            object : EmojiCompat.InitCallback() {
                override fun onInitialized() {
                    result.setValue(true)
                    readyFuture = ConstantBoolean(true)
                }

                override fun onFailed(throwable: Throwable?) {
                    // The value already returned stays false, while later calls get the default
                    // instance.
                    readyFuture = DefaultInstanceHolder.getInstance()
                }
            })
        return result
    }

}
