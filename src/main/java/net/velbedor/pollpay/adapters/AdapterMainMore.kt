/*
 * Supplies a RecyclerView with up to three tappable cards (referral, Instagram, review). Each card
 * comes from an Element record whose show flag is computed from preferences, a resource flag and
 * the user's balance. Adapter positions index only the visible elements. Each bound card carries
 * its element id in its view tag, and the adapter itself is the single click listener that
 * dispatches on that tag. The Instagram and review actions open a URL, then after a delay record
 * the click in preferences and call refresh, which rebuilds the list so that card drops out.
 */
package net.velbedor.pollpay.adapters

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.math.BigDecimal

import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat

import net.velbedor.pollpay.R
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.di.ServiceThreading
import net.velbedor.pollpay.di.ServiceUser
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.ViewHolder
import net.velbedor.pollpay.util.fmtCurrency
import net.velbedor.pollpay.util.onClick
import net.velbedor.pollpay.util.openUrl
import net.velbedor.pollpay.util.setCurrency
import net.velbedor.pollpay.util.setFreshchatData
import net.velbedor.pollpay.util.setGone
import net.velbedor.pollpay.util.shareText
import net.velbedor.pollpay.views.HtmlTextView

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

class AdapterMainMore(private val activity: AppCompatActivity) : RecyclerView.Adapter<ViewHolder>(), View.OnClickListener, KoinComponent {

    companion object {
        /**
         * The review card needs a balance strictly above this value, so a balance of exactly 0.5
         * still hides it.
         */
        const val MIN_REVIEW_BALANCE = 0.5
    }

    private val preferences: ServicePreferences by inject()
    private val threading: ServiceThreading by inject()
    private val user: ServiceUser by inject()

    /**
     * Built during construction and reading preferences and user, so the injected delegates must
     * stay declared above this property to be initialised first.
     */
    private var elements = buildElements()

    /**
     * Counts visible elements only; this must match the filter in getElement or positions go out
     * of range.
     */
    override fun getItemCount(): Int {
        return elements.count { it.show }
    }

    /**
     * Re-filters on every call; with the Instagram card hidden, position 1 maps to the review
     * element (id 3).
     */
    private fun getElement(position: Int): Element {
        return elements.filter { it.show }[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.card_main_more, parent, false)
        ).apply {
            // Every card shares this adapter as its listener; which card was tapped is read back
            // from the tag set in onBindViewHolder.
            itemView.setOnClickListener(this@AdapterMainMore)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = getElement(position)
        holder.itemView.findViewById<TextView>(R.id.desc).setText(element.title)
        holder.itemView.findViewById<ImageView>(R.id.image).setImageResource(element.background)
        // The boxed Int id is what onClick matches against 1, 2 and 3.
        holder.itemView.tag = element.id
    }

    override fun onClick(v: View?) {
        // A null view or an unmatched tag falls through and does nothing.
        when (v?.tag) {
            1 -> onInvite()
            2 -> onInstagram()
            3 -> onReview()
        }
    }

    private fun onInvite() {
        DefaultDialog.show(activity, R.layout.dialog_referral) {
            val tvReferralDescription = findViewById<HtmlTextView>(R.id.tvReferralDescription)
            if (user.influencer != null) {
                val influencer = user.influencer!!
                // Parsing the string form keeps the printed decimal digits, so a quote of 0.15
                // becomes 15 percent; toInt drops any remaining fraction.
                val percentage = BigDecimal(influencer.quote.toString()).movePointRight(2).toInt()
                // In the influencer case this view is hidden and the header and labels are swapped
                // for influencer texts; the code, count and revenue below are filled in either
                // branch.
                findViewById<View>(R.id.tvReferralInfluencer).setGone(true)
                findViewById<TextView>(R.id.header).text = resources.getString(R.string.referral_influencer_header)
                val description = resources.getString(R.string.referral_influencer_description, percentage)
                tvReferralDescription.setHtml(
                        tvReferralDescription.fmtCurrency(description, 0.25).toString()
                )
                findViewById<TextView>(R.id.tvReferralCode).text = resources.getString(R.string.referral_influencer_code)
                findViewById<TextView>(R.id.tvReferralWarning).text = resources.getString(R.string.referral_influencer_code_warning)
                findViewById<TextView>(R.id.tvReferralInvitationsDesc).text = resources.getString(R.string.referral_influencer_invitations)
                findViewById<TextView>(R.id.tvReferralRevenueDesc).text = resources.getString(R.string.referral_influencer_revenue)
            } else {
                tvReferralDescription.setHtml(
                        tvReferralDescription.fmtCurrency(R.string.referral_description, 0.25).toString()
                )
            }

            findViewById<TextView>(R.id.follower_share_code).text = user.inviteCode
            findViewById<TextView>(R.id.tvReferralInvitations).text = user.referrals.toString()
            findViewById<TextView>(R.id.follower_revenue).setCurrency(user.referralBalance)

            onClick(R.id.bReferralShare) {
                context.shareText(
                        resources.getString(R.string.invite_code_share_message, user.inviteCode)
                )
            }
            // Freshchat receives the user data through the application context before opening
            // conversations filtered to the influencer tag.
            onClick(R.id.tvReferralInfluencer) {
                val applicationContext = context.applicationContext
                setFreshchatData(applicationContext, user, preferences)
                val options = ConversationOptions().filterByTags(listOf("influencer"), "Influencer")
                Freshchat.showConversations(context, options)
            }
        }
    }

    private fun onInstagram() {
        openUrl(activity, "https://www.instagram.com/pollpayapp/")
        // Runs on the UI handler after 5000 ms; it marks the card as clicked and rebuilds the
        // list, so the Instagram card disappears.
        threading.ui.postDelayed({
            preferences.clickedMoreInstagram = true
            refresh()
        }, 5000)
    }

    private fun onReview() {
        openUrl(activity, "https://play.google.com/store/apps/details?id=net.velbedor.pollpay")
        // Same pattern as onInstagram, but with a 1000 ms delay before the review card is hidden.
        threading.ui.postDelayed({
            preferences.clickedMoreReview = true
            refresh()
        }, 1000)
    }

    /**
     * Visible count and positions can both change after a rebuild, so the whole data set is
     * invalidated.
     */
    fun refresh() {
        elements = buildElements()
        notifyDataSetChanged()
    }

    /**
     * The ids here must stay in step with the cases in onClick; the referral card is always shown.
     */
    private fun buildElements(): List<Element> {
        return listOf(
                Element(
                        1,
                        R.string.main_more_referral_title,
                        R.drawable.background_referral,
                        show = true
                ),
                Element(
                        2,
                        R.string.main_more_instagram_title,
                        R.drawable.background_instagram,
                        show = !preferences.clickedMoreInstagram && activity.resources.getBoolean(R.bool.flagInstagram)
                ),
                Element(
                        3, R.string.main_more_review_title,
                        R.drawable.background_review,
                        show = user.balance > MIN_REVIEW_BALANCE && !preferences.clickedMoreReview
                )
        )
    }

    /**
     * Immutable description of one card; show is fixed when the element is built and changes only
     * through refresh.
     */
    private class Element(val id: Int,
                          @StringRes val title: Int,
                          @DrawableRes val background: Int,
                          val show: Boolean)
}
