package com.teltelin.swagbucksmobile.view.home.shop.select_items

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.teltelin.swagbucksmobile.blinksdk.ReceiptScanActivity
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.InStoreMobileVerification
import com.teltelin.swagbucksmobile.view.home.activity.ReceiptScanTutorialActivity
import com.teltelin.swagbucksmobile.view.home.home.magic.HomeMagicReceiptsFragment

/**
 * Waits for the in-store mobile verification (apm-117) that the select-items sheet asks for before a
 * scan. A verified member goes on to the receipt scanner (its tutorial the first time) with the
 * merchant and the offers picked in the sheet; any other answer opens phone verification. The
 * sheet closes either way.
 */
class ScanReceiptObserver(
    private val liveData: LiveData<Resource<InStoreMobileVerification>>,
    private val fragment: SelectItemsFragment,
    private val merchantId: Int
) : Observer<Resource<InStoreMobileVerification>> {

    override fun onChanged(value: Resource<InStoreMobileVerification>) {
        if (value.status == Status.LOADING) return
        liveData.removeObserver(this)
        val context = fragment.context ?: return
        if (value.status == Status.SUCCESS && value.data?.isSuccess == true) {
            val prefs = fragment.preferenceManager
            // The tutorial opens once; later scans go straight to the scanner, as the magic
            // receipts tab does.
            val screen = if (!prefs.getBoolean("is_receipt_tour_visited")) {
                prefs.save("is_receipt_tour_visited", true)
                ReceiptScanTutorialActivity::class.java
            } else {
                ReceiptScanActivity::class.java
            }
            // The sheet's view model is the activity's, so this is the one holding the picked ids
            val selected = ViewModelProvider(fragment.requireActivity())[SelectItemsViewModel::class.java].selectedItemIds
            val offerIds = selected.joinToString("") { "$it," }
            val intent = Intent(context, screen)
            intent.putExtra("NEED_TO_SHOW_SKIP_BUTTON", true)
            intent.putExtra("RS_MERCHANT_ID", merchantId.toString())
            intent.putExtra("RS_OFFER_ID", offerIds)
            intent.putExtra("RECEIPT_SCAN_NAV", "magicreceipt")
            context.startActivity(intent)
        } else {
            HomeMagicReceiptsFragment.openPhoneVerification(context)
        }
        fragment.dismiss()
    }
}
