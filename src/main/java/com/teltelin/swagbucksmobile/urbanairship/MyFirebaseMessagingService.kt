/*
 * Passes Firebase Cloud Messaging callbacks straight to Airship, handing new tokens and incoming
 * messages over with the application context.
 */
package com.teltelin.swagbucksmobile.urbanairship

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

class MyFirebaseMessagingService : FirebaseMessagingService()
{
    override fun onNewToken(token: String)
    {
        AirshipFirebaseIntegration.processNewToken(applicationContext, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage)
    {
        // The sync call finishes processing before returning, since work still running after
        // onMessageReceived returns may not complete.
        AirshipFirebaseIntegration.processMessageSync(applicationContext, remoteMessage)
    }
}
