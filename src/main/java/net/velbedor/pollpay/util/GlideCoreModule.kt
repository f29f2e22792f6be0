/*
 * Registers the app-level Glide module with manifest parsing turned off, so only annotated modules
 * are loaded.
 */
package net.velbedor.pollpay.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlideCoreModule : AppGlideModule() {
    override fun isManifestParsingEnabled() = false
}
