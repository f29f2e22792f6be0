package com.teltelin.swagbucksmobile.view.swago

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.teltelin.swagbucksmobile.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Swago's congratulations: opened from the home tab's Swago card once the round is claimed, with
 * the award ("sb_awards") the member won, which it shows until closed.
 */
@AndroidEntryPoint
class SwagoCongratsActivity : Hilt_SwagoCongratsActivity() {

    // The layout has no binding (the mapper knows no activity_swago_congrats), so BaseActivity skips data
    // binding (layout 0) and the screen sets its own content.
    override fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swago_congrats)
        val awards = intent.getIntExtra("sb_awards", 0)
        findViewById<TextView>(R.id.swago_congrats_award).text =
            getString(R.string.congratulations_you_earned, awards.toString(), "SB")
        findViewById<View>(R.id.swago_congrats_close).setOnClickListener { finish() }
    }

    companion object {
        fun start(activity: Activity?, bundle: Bundle) {
            activity?.startActivity(Intent(activity, SwagoCongratsActivity::class.java).putExtras(bundle))
        }
    }
}
