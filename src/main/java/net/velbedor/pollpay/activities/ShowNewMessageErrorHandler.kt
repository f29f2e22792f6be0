/*
 * Reports a failed new-message request to Crashlytics by wrapping the throwable in an Exception,
 * and ignores the response argument.
 */
package net.velbedor.pollpay.activities

import com.crashlytics.android.Crashlytics
import net.velbedor.pollpay.di.ApiResponse
import net.velbedor.pollpay.di.NewMessageResponse
import retrofit2.Response

object ShowNewMessageErrorHandler : (Response<ApiResponse<NewMessageResponse>>?, Throwable?) -> Unit {
	override fun invoke(response: Response<ApiResponse<NewMessageResponse>>?, e: Throwable?) {
		Crashlytics.logException(java.lang.Exception(e))
	}
}
