/*
 * Posts one notification per call under a fixed channel that is registered on Android 8 and later.
 * The notification is titled with the app's label and shows the message. The id keys the
 * notification and is also the request code of its tap intent.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.teltelin.swagbucksmobile.R

/** The travelling surveys' GimbalContract.Notifier: a notification for each survey, opening its link when tapped. */
class SurveyNotifier(private val context: Context) : GimbalContract.Notifier {
    override fun showNotification(message: String?, surveyLink: String?, id: Int) {
        val manager = context.getSystemService(NotificationManager::class.java)
        // Channels exist only from Android 8; registering an existing channel id again does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.airship_notification_icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(message)
            .setAutoCancel(true)
        // Without a link the notification has no tap action.
        if (surveyLink != null) {
            val open = Intent(Intent.ACTION_VIEW, Uri.parse(surveyLink))
            builder.setContentIntent(
                PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
        // Posting with an id already shown replaces that notification instead of adding another.
        manager.notify(id, builder.build())
    }

    companion object {
        /** The app's notification channel, as CustomAutopilot names it. */
        const val CHANNEL_ID = "net.velbedor.pollpay.ONE"
        const val CHANNEL_NAME = "Poll Pay"
    }
}
