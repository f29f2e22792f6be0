/*
 * Shows a payout request dialog for one payout method. A seek bar picks one of the method's
 * values, and the fee, total and request button state are recomputed from that value and the
 * user's balance. Pressing request checks the balance, the terms box and the e-mail format, then
 * opens a confirmation dialog where the e-mail must be typed again. Only that confirmation sends
 * the request to the server. Success counts the payout, starts a balance sync and dismisses, which
 * then shows delivery information; failure restores the button and shows an error.
 */
package net.velbedor.pollpay.dialogs

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.google.gson.JsonElement
import java.text.SimpleDateFormat
import net.velbedor.pollpay.R
import net.velbedor.pollpay.activities.ActivityMain
import net.velbedor.pollpay.di.PayoutMethod
import net.velbedor.pollpay.di.RequestPayoutRequest
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.di.ServiceServer
import net.velbedor.pollpay.di.ServiceUser
import net.velbedor.pollpay.di.parseErrorBody
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.REGEX_EMAIL
import net.velbedor.pollpay.util.asyncCombined
import net.velbedor.pollpay.util.displayError
import net.velbedor.pollpay.util.fmtCurrency
import net.velbedor.pollpay.util.fmtCurrencyInPlace
import net.velbedor.pollpay.util.loadPayoutImage
import net.velbedor.pollpay.util.onClick
import net.velbedor.pollpay.util.setVisible
import net.velbedor.pollpay.util.showSnackbar
import net.velbedor.pollpay.util.showToast
import net.velbedor.pollpay.util.todayPlusWorkingDays
import net.velbedor.pollpay.views.ButtonPrimary
import net.velbedor.pollpay.views.HtmlCheckBox
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

/**
 * The constructor is private, so the dialog is created and shown only through show in the
 * companion.
 */
class DialogPayout private constructor(private val activity: ActivityMain, private val method: PayoutMethod) : DefaultDialog(activity, R.layout.dialog_request_payout), KoinComponent {

    companion object {
        /**
         * Compared with the integer in the error body's data to tell this failure apart from
         * others.
         */
        private const val ERR_TOO_MANY_USES = 1

        fun show(activity: ActivityMain, method: PayoutMethod) = DialogPayout(activity, method).show()
    }

    private val preferences: ServicePreferences by inject()
    private val server: ServiceServer by inject()
    private val user: ServiceUser by inject()

    private lateinit var headerImage: ImageView
    private lateinit var headerFallback: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var priceTags: LinearLayout
    private lateinit var fyiCurrency: TextView
    private lateinit var fyiFee: TextView
    private lateinit var fyiTotal: TextView
    private lateinit var emailField: EditText
    private lateinit var checkBox: HtmlCheckBox
    private lateinit var requestButton: ButtonPrimary
    private lateinit var errorText: TextView
    private lateinit var loading: View

    /**
     * Set only in the server success callback. The dismiss listener reads it, so delivery
     * information appears only after a payout that succeeded.
     */
    private var payoutWasSuccessful = false
    /**
     * Cached by updateUI and read later by requestPayout and the confirmation button label, so
     * those rely on updateUI having run for the current seek bar position.
     */
    private var totalPrice: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout.apply {
            headerImage = findViewById(R.id.ivPayoutHeader)
            headerFallback = findViewById(R.id.tvPayoutFallback)
            seekBar = findViewById(R.id.sbPayoutValue)
            priceTags = findViewById(R.id.llPriceTags)
            fyiCurrency = findViewById(R.id.tvPayoutFYICurrency)
            fyiFee = findViewById(R.id.tvPayoutFYIFee)
            fyiTotal = findViewById(R.id.tvPayoutFYITotal)
            emailField = findViewById(R.id.etPayoutEmail)
            checkBox = findViewById(R.id.cbPayoutTOU)
            requestButton = findViewById(R.id.bPayoutRequest)
            errorText = findViewById(R.id.tvPayoutNotEnough)
            loading = findViewById(R.id.pbPayoutLoading)
        }
        // With max at size minus one, progress works directly as an index into values; for
        // example, four values give progress 0 to 3.
        seekBar.max = this.method.values.size - 1
        priceTags.removeAllViews()
        // One price tag is added per value, in the same order as the seek bar positions.
        method.values.forEach {
            priceTags.addView((LayoutInflater.from(layout.context).inflate(R.layout.item_dialog_payout_price_tag, priceTags, false) as TextView).apply {
                text = it.formatter.format(it.value)
            })
        }
        layout.onClick(R.id.ivPayoutFeeInfo) { DefaultDialog.show(context, R.layout.dialog_fee_info) }
        layout.onClick(R.id.bPayoutRequest) { requestPayout() }
        loadPayoutImage(context, headerImage, method.type, headerFallback)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = updateUI()
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // This first call makes the labels and button match progress 0 before the user touches the
        // seek bar.
        updateUI()
        // This runs on every dismiss; openShareDialog decides whether anything is shown.
        setOnDismissListener {
            openShareDialog()
        }
    }

    private fun getPayoutValue() = method.values[seekBar.progress]

    private fun updateUI() {
        val value = getPayoutValue()
        fyiCurrency.text = fyiCurrency.fmtCurrency(context.getString(R.string.payout_fyi_currency, value.formatter.format(value.value)), value.cost)
        fyiFee.text = fyiFee.fmtCurrency(R.string.payout_fyi_fee, value.fee)
        // For example, cost 5.0 plus fee 0.5 gives a total of 5.5, which is then compared with the
        // balance.
        totalPrice = value.fee + value.cost
        fyiTotal.text = fyiTotal.fmtCurrency(R.string.payout_fyi_total, totalPrice)
        requestButton.textView.text = requestButton.textView.fmtCurrency(R.string.button_request_for, totalPrice)
        // A balance exactly equal to the total is enough.
        val enabled = user.balance >= totalPrice
        requestButton.isClickable = enabled
        errorText.setVisible(!enabled)
        requestButton.cardBackgroundColor = ContextCompat.getColor(context, if (enabled) R.color.colorPrimary else R.color.grey)
        // Only methods other than "paypal" replace the checkbox text with the gift card terms.
        if (this.method.type != "paypal") {
            checkBox.setHtml(R.string.payout_terms_agree_giftcards)
        }
    }

    private fun requestPayout() {
        // The address is trimmed and lowercased here so the confirmation step compares against the
        // same normalised form.
        val email = emailField.text.toString().trim().lowercase()
        // The balance is checked again here, so a press is rejected even if the button's clickable
        // state is out of date.
        val valid = user.balance >= totalPrice && checkBox.isChecked && REGEX_EMAIL.matches(email)
        if (!valid) context.showToast(R.string.payout_error, true)
        // The user has to re-enter the e-mail address and agree before the payout is sent
        else DefaultDialog.show(context, R.layout.dialog_payout_double_check) {
            // Closing the confirmation without sending refreshes the main dialog's state.
            it.setOnDismissListener { updateUI() }
            val value = getPayoutValue()
            val fallback = findViewById<TextView>(R.id.tvPayoutFallback)
            val image = findViewById<ImageView>(R.id.ivPayoutHeader)
            loadPayoutImage(context, image, method.type, fallback)
            findViewById<TextView>(R.id.tvPayoutCheckAmount).text = context.getString(R.string.payout_check_summary, value.formatter.format(value.value), email)
            val layout = findViewById<EditText>(R.id.etPayoutCheckEmail)
            val checkbox = findViewById<CheckBox>(R.id.cbPayoutCheckAgree)
            fun isValid(): Boolean = layout.text.toString().trim().lowercase() == email && checkbox.isChecked
            val requestButton = findViewById<ButtonPrimary>(R.id.bPayoutRequest)
            requestButton.textView.fmtCurrencyInPlace(R.string.button_request_for, totalPrice)
            onClick(R.id.bPayoutRequest) {
                if (isValid()) {
                    // The listener is cleared first so that closing the confirmation here does not
                    // run updateUI.
                    it.setOnDismissListener(null)
                    it.dismiss()
                    // Hiding the request button while loading is visible keeps a second request
                    // from being sent during the pending one.
                    this@DialogPayout.requestButton.visibility = View.GONE
                    this@DialogPayout.errorText.visibility = View.GONE
                    this@DialogPayout.loading.visibility = View.VISIBLE
                    server.requestPayout(RequestPayoutRequest(email, value.id)).asyncCombined({
                        // The first callback handles success.
                        payoutWasSuccessful = true
                        preferences.payoutCount++
                        activity.startBalanceSync()
                        // This dismiss fires the listener set in onCreate. payoutWasSuccessful is
                        // already true, so openShareDialog shows the delivery information.
                        dismiss()
                    }, post@ { response, e ->
                        this@DialogPayout.requestButton.visibility = View.VISIBLE
                        this@DialogPayout.loading.visibility = View.GONE
                        if (response != null) {
                            // If the data in the error body equals ERR_TOO_MANY_USES, a red
                            // snackbar is shown and the return skips the general error below.
                            val data = response.parseErrorBody()?.data as JsonElement?
                            if (data != null && data.asInt == ERR_TOO_MANY_USES) {
                                this@DialogPayout.layout.showSnackbar(R.string.payout_failed_too_much_links, true, R.color.red)
                                return@post
                            }
                        }
                        // Any other failure, with or without a response, goes through the general
                        // error display.
                        context.displayError(Exception(e))
                    })

                }
            }
            // This applies the same greyed-out and non-clickable rule as the main dialog, based on
            // isValid.
            fun updateButton() {
                val valid = isValid()
                requestButton.cardBackgroundColor = ContextCompat.getColor(context, if (valid) R.color.colorPrimary else R.color.grey)
                requestButton.isClickable = valid
            }
            layout.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = updateButton()
            })
            checkbox.setOnCheckedChangeListener { buttonView, isChecked -> updateButton() }
            // The confirmation button starts disabled because the retyped e-mail field starts
            // empty.
            updateButton()
        }
    }

    /**
     * The else Unit branch makes the expression do nothing when the payout did not succeed.
     */
    private fun openShareDialog() = if (payoutWasSuccessful) DefaultDialog.show(context, R.layout.dialog_delivery_information) {
        val info =
                if (method.type == "paypal") R.string.delivery_info_content_paypal else R.string.delivery_info_content_other
        // The number of working days added to today for the expected delivery date.
        val days = 5

        // The date is formatted with the default locale's date style and inserted into the chosen
        // delivery text.
        val date = SimpleDateFormat.getDateInstance().format(todayPlusWorkingDays(days))

        findViewById<TextView>(R.id.tvDeliveryInfoContent)?.text =
                resources.getString(info, date)
    } else Unit
}
