/*
 * Checks the TextView currency extensions. setCurrency shows an amount rounded to at most two
 * decimals, without trailing zeros, followed by "$". fmtCurrency fills each "<currency>"
 * placeholder in order with the next amount.
 */
package net.velbedor.pollpay.util

import android.widget.TextView
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CurrencyFormatterTest {
    private val view = TextView(RuntimeEnvironment.getApplication())

    @Test
    fun anAmountKeepsAtMostTwoDecimalsAndNoTrailingZeros() {
        // 2.0 gives "2$", 3.456 rounds to "3.46$", 0.50 gives "0.5$".
        assertEquals(listOf("2$", "3.46$", "0.5$", "1234.1$"),
            listOf(2.0, 3.456, 0.50, 1234.1).map { view.setCurrency(it); view.text.toString() })
    }

    @Test
    fun amountsFillThePlaceholdersInOrderAndUnfilledOnesStay() {
        // The third amount, 9.0, has no placeholder left and is ignored.
        assertEquals("5.25$ and 0.25$", view.fmtCurrency("<currency> and <currency>", 5.25, 0.25, 9.0).toString())
        assertEquals("1$ and <currency>", view.fmtCurrency("<currency> and <currency>", 1.0).toString())
        // The string resource is formatted and set as the view's own text.
        view.fmtCurrencyInPlace(R.string.button_request_for, 10.5)
        assertEquals("Request for 10.5$", view.text.toString())
    }
}
