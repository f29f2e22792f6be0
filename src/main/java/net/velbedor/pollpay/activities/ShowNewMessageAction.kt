/*
 * Shows a new-message response as a dialog with its title and body, closed by the OK button.
 */
package net.velbedor.pollpay.activities

import android.widget.TextView
import net.velbedor.pollpay.R
import net.velbedor.pollpay.di.ApiResponse
import net.velbedor.pollpay.di.NewMessageResponse
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.onClick
import retrofit2.Response

class ShowNewMessageAction(private val activity: ActivityMain) : (Response<ApiResponse<NewMessageResponse>>) -> Unit {
	override fun invoke(data: Response<ApiResponse<NewMessageResponse>>) {
		// A response without a body or data shows nothing.
		val messageData = data.body()?.data ?: return
		// The dialog is built on the UI thread, whatever thread delivers the response.
		activity.threading.ui.post {
			DefaultDialog.show(activity, R.layout.dialog_new_message) { dialog -> val container = this
				// Back presses and outside taps cannot dismiss it.
				dialog.setCancelable(false)
				container.findViewById<TextView>(R.id.message_title).text = messageData.title
				container.findViewById<TextView>(R.id.message_body).text = messageData.body
				container.onClick(R.id.button_ok) {
					dialog.dismiss()
				}
			}
		}
	}
}
