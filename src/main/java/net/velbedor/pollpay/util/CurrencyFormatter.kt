/*
 * Formats Double amounts as text for TextViews with a shared DecimalFormat that prints up to two
 * decimals followed by a literal "$". The formatted amounts are substituted into a literal string
 * or a string resource. The InPlace variants assign the resulting Spanned straight to the view's
 * text.
 */
package net.velbedor.pollpay.util

import android.support.annotation.StringRes
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView

import java.text.DecimalFormat

/**
 * Trailing zero decimals are dropped, so 7.0 becomes "7$" and 4.5 becomes "4.5$".
 */
private val formatter = DecimalFormat("0.##$")

fun TextView.setCurrency(value: Double) {
    text = SpannableString(formatter.format(value))
}

fun TextView.fmtCurrencyInPlace(@StringRes res: Int, vararg values: Double) {
    text = fmtCurrency(res, *values)
}

fun TextView.fmtCurrencyInPlace(str: String, vararg values: Double) {
    text = fmtCurrency(str, *values)
}

fun TextView.fmtCurrency(@StringRes res: Int, vararg values: Double): Spanned {
    val text = resources.getString(res)
    return fmtCurrency(text, *values)
}

fun TextView.fmtCurrency(str: String, vararg values: Double): Spanned {
    // With "Earn <currency> of <currency>" and values 1.0, 2.5 the result is "Earn 1$ of 2.5$".
    // Extra values are ignored, and unmatched placeholders stay in the text.
    val formatted = values.map { formatter.format(it) }
    // Each formatted value replaces the next "<currency>" placeholder in order
    val result = formatted.fold(str, { original, repl ->
        original.replaceFirst("<currency>", repl)
    })

    return SpannableString(result)
}
