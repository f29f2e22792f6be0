package net.velbedor.pollpay.dialogs

import android.content.Context
import android.widget.TextView
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import net.velbedor.pollpay.R
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.onClick
import net.velbedor.pollpay.util.setGone

/**
 * A leaf of the support tree: its answer, and, where it names a support channel, a button that
 * opens the chat conversations of that channel.
 */
class Faq : Branch() {
    var supportChannel: String? = null

    override fun openDialog(context: Context) {
        DefaultDialog.show(context, R.layout.dialog_support_faq) {
            title?.let { findViewById<TextView>(R.id.support_title).text = context.getString(it) }
            findViewById<TextView>(R.id.support_desc).let { view ->
                desc?.let { view.text = context.getString(it) }
                view.setGone(desc == null)
            }
            val channel = supportChannel
            findViewById<TextView>(R.id.bSupportContact).setGone(channel == null)
            onClick(R.id.bSupportContact) {
                val name = title?.let { context.getString(it) } ?: ""
                Freshchat.showConversations(context, ConversationOptions().filterByTags(listOf(channel!!), name))
            }
        }
    }
}
