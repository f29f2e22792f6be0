/*
 * Checks that Glide hands out the generated GlideRequests type and that OkHttpUrlLoader is among
 * the loaders registered for GlideUrl.
 */
package net.velbedor.pollpay.util

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import net.velbedor.pollpay.BaseApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GlideModulesTest {
    @Test
    fun glideHandsOutGlideRequestsAndLoadsUrlsThroughOkHttp() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(Glide.with(context) is GlideRequests)
        val loaders = Glide.get(context).registry.getModelLoaders(GlideUrl("http://127.0.0.1/a.png"))
        // The loader list is the failure message, so a failing run shows which loaders are
        // registered.
        assertTrue(loaders.toString(), loaders.any { it is OkHttpUrlLoader })
    }
}
