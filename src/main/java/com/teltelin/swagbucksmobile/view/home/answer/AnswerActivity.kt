/*
 * Hosts AnswerFragment in a container. setBinding takes a Bundle from the launching Intent and
 * passes it to onDialogCancelled. That method rebuilds the fragment when the network is up, and
 * shows a warning otherwise. Back presses go to closeScreen.
 */
package com.teltelin.swagbucksmobile.view.home.answer

import android.os.Bundle
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.Dialogs
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.fragment.AnswerFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.ViewDataBinding as ViewBinding

@AndroidEntryPoint
class AnswerActivity : Hilt_AnswerActivity() {
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onBackPressed() {
        closeScreen()
    }

    override fun onDialogCancelled(bundle: Bundle?, tag: String?) {
        // Case-insensitive match; any other tag is ignored.
        if (tag.equals(AnswerFragment.tagName, true)) {
            if (GlobalUtility.isNetworkAvailable(this)) {
                val aFragment: AnswerFragment = AnswerFragment.newInstance(bundle)
                // commitAllowingStateLoss lets the replace go through even after instance state
                // has been saved.
                supportFragmentManager.beginTransaction().replace(R.id.container, aFragment, tag).commitAllowingStateLoss()
            } else {
                Dialogs.warn(this, getString(R.string.s_dialog_server_unreachable_message), null)
            }
        }
    }

    override fun setBinding(binding: ViewBinding?) {
        // The Intent must carry this extra; !! throws if it is absent.
        val args: Bundle = intent.getBundleExtra(getString(R.string.key_tag))!!
        onDialogCancelled(args, AnswerFragment.tagName)
    }
}
