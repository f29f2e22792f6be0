/*
 * Shows the About screen. When setBinding receives the inflated layout, it installs the toolbar as
 * the action bar with a title and up arrow, fills in the version label and a rights-reserved line
 * carrying the current year, and makes this activity the click listener for five link views.
 * onClick routes each link to the Hilt-injected NavigationController, and the up item finishes the
 * screen. The header logo is hidden unless the HEADER_LOGO feature is on.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import unnamed.ActivityAboutUsBinding
import androidx.databinding.ViewDataBinding as BindingBase
import unnamed.NavigationController
import unnamed.ViewInstrumentation

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity(), View.OnClickListener {
    /**
     * Filled in by Hilt injection; onClick depends on it being set before any link is tapped.
     */
    @field:Inject
    lateinit var navigationController: NavigationController
    override fun getToolbar(): Toolbar = null!!

    /**
     * Dialog and empty-state callbacks required by the base class; this screen does nothing for
     * them.
     */
    override fun onDialogCancelled(args: Bundle?, tag: String?) {}
    override fun onDialogNeutral(args: Bundle?, tag: String?) {}
    override fun onEmptyCallback() {}
    override fun getLayoutId(): Int = R.layout.activity_about_us

    lateinit var binding: ActivityAboutUsBinding
    /**
     * The cast assumes the binding belongs to getLayoutId's layout. binding is lateinit, so this
     * must run before onClick or anything else reads it.
     */
    override fun setBinding(binding: BindingBase?) {
        this.binding = (binding as ActivityAboutUsBinding)
        setSupportActionBar(this.binding.toolbarLayout.toolbar)
        supportActionBar!!.setTitle(getString(R.string.lbl_about))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        ViewInstrumentation.setText(this.binding.versionTv, getString(R.string.label_sb_version, "7.0.2"))
        // Read when the screen is shown, so the year follows the device clock; the string resource
        // supplies the format placeholder.
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        ViewInstrumentation.setText(
            this.binding.rightsReservedTv,
            String.format(
                getString(R.string.label_rights_reserved),
                currentYear
            )
        )


        // All five share one listener, and onClick tells them apart by view id.
        for (link in listOf(this.binding.termsUseTv, this.binding.privacyTv, this.binding.accessibilityTv,
                this.binding.privacyChoicesLayout, this.binding.incentivesTv)) {
            link.setOnClickListener(this)
        }

        if (!FeatureFlag.hasFeature(Features.HEADER_LOGO))
            this.binding.toolbarLayout.headerLogo.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) item closes the screen; the super call still runs for every item.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each id maps to one navigation call; terms and privacy also pass preferenceManager from the
     * base class. Any other id does nothing.
     */
    override fun onClick(v: View) {
        ViewInstrumentation.onViewClicked(v)
        val id = v.id
        if (id == R.id.termsUseTv) {
            navigationController.openTermsOfUse(
                this, preferenceManager
            )
        } else if (id == R.id.privacyTv) {
            navigationController.openPrivacyPolicy(
                this, preferenceManager
            )
        } else if (id == R.id.accessibilityTv) {
            navigationController.openAccessibility(this)
        } else if (id == R.id.privacyChoicesLayout) {
            navigationController.openPrivacyChoices(this)
        } else if (id == R.id.incentivesTv) {
            navigationController.openIncentives(this)
        }
    }
}
