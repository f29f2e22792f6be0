package net.velbedor.pollpay.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.webkit.WebView
import android.webkit.WebViewClient
import net.velbedor.pollpay.di.ServiceServer
import net.velbedor.pollpay.di.TrackSurveyLeave
import net.velbedor.pollpay.di.TrackSurveyOpeningRequest
import net.velbedor.pollpay.util.async
import org.koin.android.ext.android.inject

/**
 * Shows a survey of a network: the survey link ("url"), opened with the member's stored answers
 * ("answers", JSON) sent along, and tells the backend that the survey ("survey") of that network
 * ("network") was opened, and, once the member leaves it (back closes it), that it was left.
 */
class ActivitySurvey : AppCompatActivity() {
    private val server: ServiceServer by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.webViewClient = WebViewClient()
        setContentView(web)

        val url = intent.getStringExtra("url") ?: return finish()
        val answers = intent.getStringExtra("answers") ?: "{}"
        server.trackSurveyOpening(TrackSurveyOpeningRequest(
            intent.getIntExtra("network", 0), intent.getStringExtra("survey") ?: "")).async()
        web.postUrl(url, answers.toByteArray())
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            server.trackSurveyLeave(TrackSurveyLeave(
                intent.getIntExtra("network", 0), intent.getStringExtra("survey") ?: "")).async()
        }
    }
}
