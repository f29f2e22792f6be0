/*
 * Firebase messaging service that passes Freshchat messages and new registration tokens to the
 * Freshchat SDK, and ignores all other messages.
 */
package net.velbedor.pollpay

import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCMService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        message ?: return
        if (Freshchat.isFreshchatNotification(message)) {
            Freshchat.getInstance(this).handleFcmMessage(message)
        }
    }

    override fun onNewToken(token: String) {
        // Each token refresh is passed on so that Freshchat keeps sending pushes to this device.
        Freshchat.getInstance(this).setPushRegistrationToken(token!!)
    }
}
