/*
 * Builds FCMService under Robolectric with BaseApplication and hands it the messaging library's
 * new-token intent directly. It then checks that the "Freshchat" log tag recorded that the push
 * token was set.
 */
package net.velbedor.pollpay

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FCMServiceTest {
    @Test
    fun aNewTokenFromTheMessagingLibraryReachesFreshchat() {
        Robolectric.buildService(FCMService::class.java).create().get()
            .handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"))

        assertTrue(ShadowLog.getLogsForTag("Freshchat").any { it.msg == "push token set" })
    }
}
