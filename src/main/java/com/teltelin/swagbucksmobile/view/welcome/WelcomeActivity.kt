package com.teltelin.swagbucksmobile.view.welcome

import androidx.databinding.ViewDataBinding
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.teltelin.swagbucksmobile.utils.AppUtility

/**
 * The welcome screen shown before log-in. The splash screen names it by [TAG]; a neutral
 * answer to the splash screen's dialog under that tag opens [LandingActivity].
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    @Inject
    lateinit var appUtils: AppUtility

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun setBinding(binding: ViewDataBinding?) {
        GlobalUtility.changeStatusColor(this)
    }

    companion object {
        @JvmField
        val TAG: String = WelcomeActivity::class.java.simpleName

        @JvmStatic
        fun getTagName(): String = TAG
    }
}
