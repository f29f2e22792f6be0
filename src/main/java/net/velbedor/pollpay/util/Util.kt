package net.velbedor.pollpay.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.crashlytics.android.Crashlytics
import net.velbedor.pollpay.R
import java.net.URLEncoder
import kotlin.reflect.KClass

private const val TAG = "Poll Pay"

/** Runs block when the view of this id, in the activity's content, is tapped. */
fun Activity.onClick(id: Int, block: () -> Unit) {
    findViewById<View>(id).setOnClickListener { block() }
}

/** Runs block when the view of this id, under this view, is tapped. */
fun View.onClick(id: Int, block: () -> Unit) {
    findViewById<View>(id).setOnClickListener { block() }
}

/** The view that holds the activity's content. */
fun Activity.getContentView(): View = findViewById(android.R.id.content)

/** Opens the activity and closes this one. */
fun Activity.redirectActivity(activity: KClass<out Activity>) {
    startActivity(Intent(this, activity.java))
    finish()
}

fun Context.showToast(@StringRes text: Int, long: Boolean = false) = showToast(getString(text), long)

fun Context.showToast(text: String, long: Boolean = false) {
    Toast.makeText(this, text, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/** Shows the message in a bar at the bottom of the screen; color tints its text. */
fun View.showSnackbar(@StringRes text: Int, long: Boolean = false, @ColorRes color: Int? = null) {
    val toast = Toast.makeText(context, text, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
    if (color != null) {
        toast.view?.findViewById<TextView>(android.R.id.message)?.setTextColor(context.resources.getColor(color))
    }
    toast.show()
}

/** Tells the user that something went wrong, and reports the error. */
fun Context.displayError(exception: Exception?) {
    Crashlytics.logException(exception ?: Exception("unknown error"))
    showToast(R.string.error_unknown, true)
}

fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Opens the app's page in the Play Store. */
fun openPlayStore(context: Context, packageName: String) =
    openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")

/** Offers the text to the apps that can share it. */
fun Context.shareText(text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The payout method's logo (drawable `payout_<type>`), or its name in the fallback text. */
fun loadPayoutImage(context: Context, image: ImageView, type: String, fallback: TextView) {
    val logo = context.resources.getIdentifier("payout_" + type.lowercase().replace(Regex("[^a-z0-9]"), "_"), "drawable", context.packageName)
    if (logo != 0) image.setImageResource(logo)
    fallback.text = type
    image.setVisible(logo != 0)
    fallback.setGone(logo != 0)
}

fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.setVisible(visible: Boolean) = setGone(!visible)

fun String.urlSafe(): String = URLEncoder.encode(this, "UTF-8")

fun logDebug(message: String, error: Throwable? = null) {
    Log.d(TAG, message, error)
}

fun logError(message: String, error: Throwable? = null) {
    Log.e(TAG, message, error)
}

/** An e-mail address: a name, an @, and a domain with a dot. */
val REGEX_EMAIL = Regex("^[a-z0-9._%+-]+@[a-z0-9.-]+\\.[a-z]{2,}$")

/** The date that lies this many working days (Monday to Friday) after today. */
fun todayPlusWorkingDays(days: Int): java.util.Date {
    val calendar = java.util.Calendar.getInstance()
    var left = days
    while (left > 0) {
        calendar.add(java.util.Calendar.DAY_OF_MONTH, 1)
        val day = calendar.get(java.util.Calendar.DAY_OF_WEEK)
        if (day != java.util.Calendar.SATURDAY && day != java.util.Calendar.SUNDAY) left--
    }
    return calendar.time
}
