/*
 * Builds the invite-friends screen on a base class that takes the layout from getLayoutId and
 * passes the binding to onViewsInitialized. For the Swagbucks flavor it shows a pager of invite
 * layouts with a row of dot indicators that is redrawn on every page change. Other flavors hide
 * the pager and dots and show an alternate layout instead. Two tap targets launch an email chooser
 * or the SMS app, each with a message built from the stored member ID. Email is sent only when the
 * network is available; otherwise a message dialog appears.
 */
package com.teltelin.swagbucksmobile.view.home.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.LayoutHolders
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.Apps
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import javax.inject.Inject
import unnamed.ActivityInviteFriendBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppDialogManager
import unnamed.InviteFriendAdapter
import androidx.databinding.ViewDataBinding as ViewBinding

@AndroidEntryPoint
class InviteFriendFragment: Hilt_InviteFriendFragment(), ViewPager.OnPageChangeListener, View.OnClickListener {

    lateinit var binding: ActivityInviteFriendBinding

    @Inject
    lateinit var adapter: InviteFriendAdapter

    @Inject
    lateinit var denyPermission: DenyPermissionAlertMsg

    @Inject
    lateinit var dialog: AppDialogManager

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    lateinit var dots: Array<TextView?>

    companion object {
        fun newInstance(): InviteFriendFragment {
            return InviteFriendFragment()
        }

        val CLASS_NAME = InviteFriendFragment::class.java.name
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard 300 ms after resume, posted on the current thread's looper so it runs
        // after the view has settled.
        Handler().postDelayed({ GlobalUtility.hideKeyboard(binding.root) }, 300)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_friend
    }

    override fun onViewsInitialized(bindings: ViewBinding, view: View) {
        this.binding = bindings as ActivityInviteFriendBinding
        this.binding.viewPager.addOnPageChangeListener(this)
        this.binding.inviteFrndEmailLayout.setOnClickListener(this)
        this.binding.inviteFrndTextLayout.setOnClickListener(this)
        if (!FeatureFlag.currentFlavor.ifIsOneOf(Apps.Swagbucks)) {
            this.binding.viewPager.visibility = View.GONE
            this.binding.dotsLayout.visibility = View.GONE
            this.binding.alternateInviteLayout.visibility = View.VISIBLE
        } else {

            // Dots are drawn for page 0 here because onPageSelected does not fire for the initial
            // page.
            updateDots(0)
            adapter.submitLayouts(LayoutHolders.inviteFriendLayouts())
            this.binding.viewPager.adapter = adapter

        }
    }

    /**
     * Rebuilds every dot on each call, one bullet per invite layout, all inactive except the
     * current page. Colors are indexed by page, so both color arrays need an entry per page.
     * Example: with 3 pages on page 2, all three bullets get inactive_dot[2], then the third gets
     * active_dot[2].
     */
    private fun updateDots(currentPage: Int) {
        dots = arrayOfNulls(LayoutHolders.inviteFriendLayouts().size)
        val colorsActive = resources.getIntArray(R.array.active_dot)
        val colorsInactive = resources.getIntArray(R.array.inactive_dot)
        // Old dots are removed first so repeated calls do not append extra bullets.
        binding.dotsLayout.removeAllViews()
        for (i in dots.indices) {
            dots[i] = TextView(activity)
            dots[i]!!.text = Html.fromHtml("&#8226;")
            dots[i]!!.textSize = 30f
            dots[i]!!.setTextColor(colorsInactive[currentPage])
            binding.dotsLayout.addView(dots[i])
        }
        // The size check skips highlighting when there are no layouts.
        if (dots.size != 0) dots[currentPage]!!.setTextColor(colorsActive[currentPage])
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        updateDots(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}


    private fun inviteViaEmailIfOnline() {
        // Only the email path checks connectivity; SMS is sent without this check.
        if (GlobalUtility.isNetworkAvailable(activityContext)) sendInviteEmail() else dialog.showMessageDialog(
            requireActivity(), activityContext?.getString(
                R.string.s_dialog_no_network))
    }

    private fun inviteViaSms() {
        sendInviteSms()
    }

    private fun sendInviteEmail() {
        val memberId = preferenceManager.getString("member_id_key")
        // ACTION_SENDTO with a mailto URI and an empty address limits handlers to email apps and
        // leaves the recipient for the user to fill in.
        val i = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null))
        i.putExtra(Intent.EXTRA_SUBJECT, requireActivity().getString(R.string.invite_friend_email_subject))
        i.putExtra(Intent.EXTRA_TEXT, activityContext?.let { GlobalUtility.getMsgEmail(it, memberId) })
        // If no activity can handle the chooser, the exception is caught and nothing further
        // happens.
        try {
            requireActivity().startActivity(Intent.createChooser(i, requireActivity().getString(
                R.string.lbl_send_email)))
        } catch (ex: ActivityNotFoundException) {
        }
    }

    private fun sendInviteSms() {
        val memberId = preferenceManager.getString("member_id_key")
        // An "smsto:" URI with no number opens the messaging app with a blank recipient;
        // "sms_body" is the extra that prefills the text.
        val uri = Uri.parse("smsto:")
        val i = Intent(Intent.ACTION_SENDTO, uri)
        i.putExtra("sms_body", activityContext?.let { GlobalUtility.getMsgSMS(it, memberId) })
        try {
            requireActivity().startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        // The IDs match the two layouts given this listener in onViewsInitialized; clicks from any
        // other view are ignored.
        when (v.id) {
            R.id.inviteFrndEmailLayout -> inviteViaEmailIfOnline()
            R.id.inviteFrndTextLayout -> inviteViaSms()
            else -> {}
        }
    }
}
