/*
 * Shows the migration modal, written in Compose, inside a fragment and passes the user's choice
 * back through the fragment-result API. LoginNavigationController opens the terms, privacy and
 * account-closure pages. Continue stores a result under "bundle_migration_modal" and then pops the
 * activity's back stack, undoing the entry that showMigratedMembers added. The result and the pop
 * go through the same manager only while the fragment is hosted directly by the activity, as
 * showMigratedMembers does.
 */
package com.teltelin.swagbucksmobile.view.marketing

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.login.LoginNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.material3.MaterialTheme as SbmTheme
import unnamed.MigrateMembersModal as migrateMembersModal

@AndroidEntryPoint
class MigratedMembersFragment() : Hilt_MigratedMembersFragment() {
    // Kept in the arguments, so the fragment the framework re-creates shows the same field.
    constructor(showEmailField: Boolean) : this() { arguments = bundleOf("showEmailField" to showEmailField) }

    /**
     * getBoolean yields false when the key is absent, but requireArguments throws if no arguments
     * were ever set.
     */
    val showEmailField: Boolean get() = requireArguments().getBoolean("showEmailField")

    @Inject
    lateinit var loginNavigationController: LoginNavigationController

    @Inject
    lateinit var prefManager: AppPreferenceManager

    private fun navigateToPrivacyPolicy() {
        // Needs the fragment to be attached, since a detached fragment's null activity fails the
        // cast.
        loginNavigationController.openPrivacyPolicy(activity as Activity)
    }

    private fun navigateToTermsAndConditions() {
        loginNavigationController.openTermsOfUse(activity as Activity)
    }

    /**
     * continue_to_easybucks is always true, and "email" is left out entirely rather than stored as
     * null when no email was entered.
     */
    private fun navigateToHome(optionalMarketingValue: Boolean, emailValue: String?) {
        val bundle = bundleOf(
            "optional_marketing" to optionalMarketingValue,
            "continue_to_easybucks" to true,
        )
        if (emailValue != null) {
            bundle.putString("email", emailValue)
        }
        // The result is stored before the pop, so a listener on the same manager for this key
        // receives it once it is at least started again.
        setFragmentResult("bundle_migration_modal", bundle)
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun navigateToAccountClosure() {
        loginNavigationController.openAccountClosure(activity as Activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // This ties the composition to the fragment's view lifecycle, so it is disposed when
            // the view is destroyed and not only when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SbmTheme {
                    migrateMembersModal(
                        showEmailField = showEmailField,
                        onTermsClicked = ::navigateToTermsAndConditions,
                        onPrivacyClicked = ::navigateToPrivacyPolicy,
                        onContinueClicked = ::navigateToHome,
                        onAccountClosureClicked = ::navigateToAccountClosure,
                    )
                }
            }
        }
    }

    companion object {
        fun getTag(): String = MigratedMembersFragment::class.java.name

        /** The same tag, under the name the welcome screen asks for it by. */
        fun getFragmentName(): String = getTag()
    }
}
