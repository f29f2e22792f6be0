/*
 * Wraps a MerchantManager, delegating every interface member to it, and adds Play Services Task
 * versions of the long-tail and raw-text lookups plus a winner-picking listener. The Task methods
 * launch on the given scope and await the lookup's deferred. They then read the result from
 * merchantStore, not from the deferred, so a lookup is expected to have written its store value
 * before completing.
 */
package com.microblink.internal.merchant.compat

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.microblink.Receipt
import com.microblink.internal.merchant.DetectedMerchantHandler
import com.microblink.internal.merchant.MerchantLookupListener
import com.microblink.internal.merchant.dto.Merchant
import com.microblink.internal.merchant.dto.MerchantStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MerchantManagerCompat(
    private val coroutineScope: CoroutineScope,
    private val merchantManager: MerchantManager,
    internal val merchantStore: MerchantStore,
) : MerchantManager by merchantManager {

    fun findMerchantByLongTailLookupCompat(
        merchantMatchGuess: String?,
        storeAddress: String?,
        city: String?,
        state: String?,
        zip: String?,
        phone: String?
    ): Task<Merchant.LongTailMerchant> {
        val taskCompletionSource = TaskCompletionSource<Merchant.LongTailMerchant>()

        // The completion handler uses trySetException because setResult may already have run, and
        // trySetException leaves an already completed Task unchanged.
        coroutineScope.launch {
            val deferred = merchantManager.findMerchantByLongTailLookup(merchantMatchGuess, storeAddress, city, state, zip, phone)
            deferred.await()
            // The Task gets its result here. If the coroutine throws or is cancelled before this
            // line, the Task fails with that cause.
            taskCompletionSource.setResult(merchantStore.longTailMerchant.value)
        }.invokeOnCompletion { cause ->
            if (cause != null) taskCompletionSource.trySetException(cause as? Exception ?: RuntimeException(cause))
        }

        // The Task is returned at once and completes later, when the launched coroutine ends.
        return taskCompletionSource.task
    }

    fun findMerchantByRawTextLookupCompat(
        context: Context,
        receipt: Receipt
    ): Task<Merchant.RawTextBasedLookup> {
        val taskCompletionSource = TaskCompletionSource<Merchant.RawTextBasedLookup>()

        coroutineScope.launch {
            // A null deferred skips the wait, so the Task still resolves, with whatever
            // rawTextBasedLookup holds at that moment.
            merchantManager.findMerchantByRawTextLookup(context, receipt)?.await()
            taskCompletionSource.setResult(merchantStore.rawTextBasedLookup.value)
        }.invokeOnCompletion { cause ->
            if (cause != null) taskCompletionSource.trySetException(cause as? Exception ?: RuntimeException(cause))
        }

        return taskCompletionSource.task
    }

    fun observeMerchantGuessProcess(receipt: Receipt, onLookupCompletedListener: MerchantLookupListener) {
        merchantManager.listener(listener = {
            // 1 signals that merchant parsing is done
            if (it == 1) {
                // The winner is picked from all merchants in the store for this receipt; if none
                // wins, onMerchantFound is never called.
                val merchantTypeWinner = DetectedMerchantHandler().determineWinningMerchant(
                    receipt = receipt,
                    merchants = merchantStore.asList()
                )
                merchantTypeWinner?.let { winner ->
                    onLookupCompletedListener.onMerchantFound(winner)
                }
            }
        })
    }
}
