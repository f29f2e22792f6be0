/*
 * Feeds a RecyclerView with a balance card at position 0, then one payout card for each entry in
 * the injected payout method list. The adapter keeps its own displayed balance. updateBalance
 * animates that value from where it stands to the user's stored balance, re-binding position 0 on
 * every frame. All payout buttons share this adapter as their click listener and find their method
 * through the tag set at bind time, which is then passed to DialogPayout. Tapping the balance card
 * asks the activity to sync the balance.
 */
package net.velbedor.pollpay.adapters

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.velbedor.pollpay.R
import net.velbedor.pollpay.activities.ActivityMain
import net.velbedor.pollpay.di.ServiceGlobals
import net.velbedor.pollpay.di.ServiceUser
import net.velbedor.pollpay.dialogs.DialogPayout
import net.velbedor.pollpay.util.ViewHolder
import net.velbedor.pollpay.util.loadPayoutImage
import net.velbedor.pollpay.util.setCurrency
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

/**
 * Used by [ActivityMain] to display the current balance (view type 0, position 0),
 * followed by one card per available payout method (view type 1).
 */
class AdapterMainBalance(private val activity: ActivityMain) : RecyclerView.Adapter<ViewHolder>(), View.OnClickListener, KoinComponent {

    private val user: ServiceUser by inject()
    private val globals: ServiceGlobals by inject()
    /**
     * Displayed value, which starts equal to the stored balance and can lag behind it while an
     * animation runs.
     */
    private var balance = user.balance
    private var balanceAnimator: ValueAnimator? = null

    override fun getItemCount(): Int {
        // One balance card plus one card per payout method, so an empty method list shows only the
        // balance card.
        return 1 + globals.payoutMethods.size
    }

    /**
     * Position 0 gives type 0 and every later position clamps to 1, e.g. position 3 gives 1.
     */
    override fun getItemViewType(position: Int) = Math.min(position, 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val res = if (viewType == 0) R.layout.card_main_balance else R.layout.card_main_payout
        val view = LayoutInflater.from(parent.context).inflate(res, parent, false)
        return if (viewType == 0) {
            view.setOnClickListener { activity.startBalanceSync(true) }
            BalanceHolder(view, view.findViewById(R.id.tvMainBalanceValue))
        } else {
            val image = view.findViewById<ImageView>(R.id.ivPayoutCardLogo)
            val fallback = view.findViewById<TextView>(R.id.tvPayoutFallback)
            val desc = view.findViewById<TextView>(R.id.desc)
            val button = view.findViewById<View>(R.id.bPayoutCardRequest)
            button.setOnClickListener(this)
            PayoutHolder(view, image, fallback, desc, button)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) {
            (holder as BalanceHolder).balance.setCurrency(balance)
        } else {
            // Offset by one because position 0 holds the balance card.
            val info = globals.payoutMethods[position - 1]
            val payoutHolder = holder as PayoutHolder
            // minBy and maxBy return null on an empty list, so the !! throws if a method has no
            // values.
            val min = info.values.minBy { it.value }!!
            val minText = min.formatter.format(min.value)
            val max = info.values.maxBy { it.value }!!
            val maxText = max.formatter.format(max.value)
            loadPayoutImage(activity, payoutHolder.image, info.type, payoutHolder.fallback)
            payoutHolder.desc.setText(activity.getString(R.string.payout_card_description, minText, maxText))
            // The button's tag holds the index into the payout method list
            payoutHolder.button.tag = position - 1
        }
    }

    override fun onClick(v: View?) {
        // Reading the tag at click time follows recycled holders to whatever method they were last
        // bound to.
        val info = globals.payoutMethods[v!!.tag as Int]
        DialogPayout.show(activity, info)
    }

    fun updateBalance(delay: Long, duration: Long) {
        // Cancelling first stops two animators from writing the displayed balance at once.
        balanceAnimator?.cancel()
        val holder = ValueAnimator()
        balanceAnimator = holder
        // Starting from the displayed value lets a restarted animation continue without a jump.
        holder.setObjectValues(balance.toDouble(), user.balance.toDouble())
        holder.addUpdateListener {
            balance = it.animatedValue as Double
            notifyItemChanged(0)
        }

        // Linear interpolation between doubles, e.g. start 10, end 20 and fraction 0.25 give 12.5.
        holder.setEvaluator(TypeEvaluator<Double> { fraction, start, end ->
            start + (end - start) * fraction
        })

        holder.startDelay = delay
        holder.duration = duration
        holder.start()
    }

    private class BalanceHolder(root: View, var balance: TextView) : ViewHolder(root)

    private class PayoutHolder(root: View, val image: ImageView, val fallback: TextView, val desc: TextView, val button: View) : ViewHolder(root)

}
