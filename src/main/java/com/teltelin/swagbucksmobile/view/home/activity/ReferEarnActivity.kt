/*
 * Hosts InviteFriendFragment below a toolbar that has an up arrow. setBinding tints the status
 * bar, installs the toolbar as the action bar, and hides the header logo unless the HEADER_LOGO
 * feature is on. It then places the fragment, passing it the launching intent's extras. The up
 * arrow finishes the activity, and the dialog callbacks do nothing.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.fragment.InviteFriendFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityReferEarnBinding
import androidx.databinding.ViewDataBinding

@AndroidEntryPoint
class ReferEarnActivity : Hilt_ReferEarnActivity() {

    lateinit var binding: ActivityReferEarnBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_refers_earn
    }

    override fun setBinding(binding: ViewDataBinding?) {
        GlobalUtility.changeStatusColor(this)

        // The parameter shadows the field. After this cast, the binding used on the following
        // lines is the smart-cast parameter.
        this.binding = binding as ActivityReferEarnBinding
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val headerView = binding.toolbarLayout
        if (!FeatureFlag.hasFeature(Features.HEADER_LOGO)) {
            headerView.headerLogo.visibility = View.GONE
        }

        val inviteFriendsFragment =
            InviteFriendFragment.newInstance() as Fragment
        
        if (intent != null) {
            // Passes the launching extras through unchanged as the fragment's arguments, which may
            // be null.
            inviteFriendsFragment.arguments = intent.extras
        }
        // The fragment is tagged with InviteFriendFragment.CLASS_NAME, so it can be looked up by
        // that tag. commitAllowingStateLoss does not throw if state was already saved, but the
        // change may then be lost.
        supportFragmentManager.beginTransaction()
            .replace(this.binding.fragmentContainer.id, inviteFriendsFragment, InviteFriendFragment.CLASS_NAME)
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishes on the up arrow and still delegates to super for every item.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDialogNeutral(bundle: Bundle?, tag: String?) {

    }

    override fun onEmptyCallback() {

    }

    override fun onDialogCancelled(bundle: Bundle?, tag: String?) {

    }

    override fun getToolbar(): Toolbar {
        return null!!
    }
}
