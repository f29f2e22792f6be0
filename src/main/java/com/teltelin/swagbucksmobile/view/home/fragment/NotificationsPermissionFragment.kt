/*
 * Hosts the Compose screen EnableNotificationsScreen inside a fragment and hides HomeActivity's
 * bottom nav while it is shown. The host is captured once in onCreateView and reused by the skip
 * callback and onDestroyView, so all bottom-nav calls do nothing when the host is another
 * activity.
 */
package com.teltelin.swagbucksmobile.view.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import unnamed.EnableNotificationsScreen
import androidx.navigation.Navigation as NavigationHelper

class NotificationsPermissionFragment : Fragment() {

    private var homeActivity: HomeActivity?= null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only a HomeActivity host is kept; otherwise homeActivity stays null.
        if (requireActivity() is HomeActivity) {
            homeActivity = requireActivity() as HomeActivity
        }
        // The bottom nav is hidden for the whole screen and shown again by onSkipClick,
        // before navigateUp, and when the view is destroyed.
        homeActivity?.setBottomNavVisible(false)
        return ComposeView(requireActivity()).apply {
            setContent {
                // The nav controller is looked up from the ComposeView itself (this@apply), so
                // skip pops one destination in the graph that holds this view.
                EnableNotificationsScreen(
                    activity = requireActivity(),
                    view = view,
                    onSkipClick = {homeActivity?.setBottomNavVisible(true)
                        NavigationHelper.findNavController(this@apply).navigateUp() },
                    onEnableNotificationsClick = {}
                )
            }
        }
    }

    override fun onDestroyView() {
        // Shows the nav again on exits other than skip, such as back.
        homeActivity?.setBottomNavVisible(true)
        super.onDestroyView()
    }
}
