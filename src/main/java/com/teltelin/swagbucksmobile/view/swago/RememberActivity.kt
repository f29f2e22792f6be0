package com.teltelin.swagbucksmobile.view.swago

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.viewmodel.SwagoViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Swago's pattern claim: opened from the patterns pager (SwagoActivity.onPatternSelected) with the
 * pattern's "flag", it reminds the member that a pattern is submitted once, and Submit claims it
 * (SwagoViewModel.claimSwago, apm-112). A successful claim closes the screen; Swago reloads its
 * board when it comes back.
 */
@AndroidEntryPoint
class RememberActivity : Hilt_RememberActivity() {

    private val viewModel: SwagoViewModel by viewModels()

    // The layout has no binding (the mapper knows no activity_remember), so BaseActivity skips data
    // binding (layout 0) and the screen sets its own content.
    override fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remember)
        findViewById<View>(R.id.remember_close).setOnClickListener { finish() }
        findViewById<Button>(R.id.remember_submit).setOnClickListener { claimPattern() }
    }

    private fun claimPattern() {
        val progress = findViewById<View>(R.id.progress_bar)
        // The pattern goes as "flags", the name of the pattern's field (SupportedPatterns.flags) that
        // the board hands on as the extra "flag"; nothing in the code names the claim's field.
        val request: MutableMap<String, Any> = mutableMapOf("flags" to intent.getIntExtra("flag", 0))
        viewModel.claimSwago(request).observe(this) { resource ->
            progress.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            if (resource.status == Status.SUCCESS && resource.data?.status == 200) {
                // Swago reloads its board, and home hides its card and banner (HomeFragment.bindSwagoCard).
                preferenceManager.save(PreferenceConstant.PREF_LAST_SWAGO_TIMESTAMP, 0L)
                preferenceManager.save(PreferenceConstant.SWAGO_SUBMITED, true)
                finish()
            } else if (resource.status != Status.LOADING) {
                messageDialog.showMessageDialog(this, resource.data?.message ?: resource.message)
            }
        }
    }

    companion object {
        fun start(context: Context, bundle: Bundle) {
            context.startActivity(Intent(context, RememberActivity::class.java).putExtras(bundle))
        }
    }
}
