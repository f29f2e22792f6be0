package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.teltelin.swagbucksmobile.R

/**
 * Shows the app's currency as its image: each occurrence of the currency text
 * (R.string.app_currency) in this view's text becomes the currency icon, sized to the text's
 * line height. Text without the currency is left as it is.
 */
fun TextView.applyCustomCurrencyImage() {
    val currency = context.getString(R.string.app_currency)
    val current = text?.toString() ?: return
    var start = current.indexOf(currency)
    if (currency.isEmpty() || start < 0) return
    val spannable = SpannableString(text)
    while (start >= 0) {
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_sb_icon) ?: return
        icon.setBounds(0, 0, lineHeight, lineHeight)
        spannable.setSpan(ImageSpan(icon), start, start + currency.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = current.indexOf(currency, start + currency.length)
    }
    text = spannable
}
