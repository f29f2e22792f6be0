/*
 * Runs merchant lookups from several kinds of receipt evidence (CSV name, long tail address data,
 * logo bitmap, phone match, OCR products, raw receipt text, tax id) as background coroutines and
 * writes their results into fields of a shared MerchantStore. Every lookup goes through
 * resolveMerchantForSource, which keeps at most one tracked job per MerchantSource and cancels an
 * active one before launching its replacement. When any job finishes, the overall state is
 * recomputed from the children of a single supervisor job and passed to an optional listener. CSV,
 * phone and tax id lookups also remember keys already tried and skip repeats.
 */
package com.microblink.internal.merchant

import android.content.Context
import android.graphics.Bitmap
import com.microblink.Receipt
import com.microblink.core.internal.TypeValueUtils
import com.microblink.internal.OcrProduct
import com.microblink.internal.Sdk
import com.microblink.internal.merchant.compat.MerchantManager
import com.microblink.internal.merchant.dto.MerchantSource
import com.microblink.internal.merchant.dto.MerchantStore
import com.microblink.internal.merchant.resolvers.CsvMerchantResolver
import com.microblink.internal.merchant.resolvers.LogoMerchantResolver
import com.microblink.internal.merchant.resolvers.LongTailMerchantResolver
import com.microblink.internal.merchant.resolvers.PhoneMerchantResolver
import com.microblink.internal.merchant.resolvers.ProductLookupMerchantResolver
import com.microblink.internal.merchant.resolvers.TaxIdMerchantResolver
import com.microblink.internal.merchant.resolvers.TextBasedLookupMerchantResolver
import com.microblink.internal.merchant.utils.log
import com.microblink.internal.phone.PhoneMatch
import com.microblink.internal.services.merchants.MerchantLookupProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Results never come back to the caller directly, only through the store's fields; callers get the
 * Job to wait on or ignore.
 */
class MerchantManagerImpl(
    scope: CoroutineScope,
    private val sdk: Sdk,
    private val storeLookupProcess: MerchantLookupProcess,
    private val store: MerchantStore = MerchantStore()
) : MerchantManager {

    companion object {
        /**
         * Status codes passed to the listener: 0 while any child of parentJob is still active, 1
         * once none is.
         */
        const val DETECTOR_LOOKUP_RUNNING = 0
        const val DETECTOR_LOOKUP_COMPLETED = 1
    }

    /**
     * Holds the latest job per source; a later call for the same source overwrites the entry.
     */
    private val pendingLookupJobsMap = mutableMapOf<MerchantSource, Job>()
    /**
     * A supervisor, so a failing lookup does not cancel its siblings or this parent; cancel() only
     * cancels its children, so parentJob stays usable for later lookups.
     */
    private val parentJob = SupervisorJob()
    /**
     * Adding parentJob replaces the Job in the given scope's context, so every launched lookup
     * becomes a child of parentJob, which is what merchantLookupsCompleted inspects.
     */
    private val coroutineScope = scope + parentJob

    /**
     * Entries are only ever added in this class, never removed, so a repeated phone match, tax
     * match or CSV name is skipped for the life of this instance, even after cancel().
     */
    private val phoneLookupSearchSet = mutableSetOf<PhoneMatch>()
    private val taxMatchLookupSearchSet = mutableSetOf<TaxMatch>()
    private val csvNameLookupSearchSet = mutableSetOf<String>()
    private var listener: ((Int) -> Unit)? = null

    init {
        coroutineScope + parentJob
    }

    /**
     * Also true when parentJob has no children at all, as before the first lookup.
     */
    private fun merchantLookupsCompleted(): Boolean =
        parentJob.children.none { it.isActive }

    private fun resolveMerchantForSource(
        source: MerchantSource,
        block: (CoroutineScope) -> Unit
    ): Job {
        // Cancelling does not stop a resolver call already running inside the plain block; that
        // block instead sees scope.isActive as false afterwards and skips its store write.
        pendingLookupJobsMap[source]?.let { pendingJob ->
            if (pendingJob.isActive) {
                pendingJob.cancel()
            }
        }

        // The block and its store write run on Dispatchers.IO, off the caller's thread.
        val job: Job = coroutineScope.launch(Dispatchers.IO) {
            block(this)
        }
        // Fires on normal completion, failure and cancellation alike, so a replaced or cancelled
        // job also triggers a state report; the handler can run on the thread that finished the
        // job or on the one that cancelled it.
        job.invokeOnCompletion {
            updateMerchantManagerState()
        }
        // Registered after launch; if the job already completed, invokeOnCompletion runs the
        // handler immediately.
        pendingLookupJobsMap[source] = job
        return job
    }

    /**
     * Example: with a phone job and a CSV job running, CSV finishing reports 0 because the phone
     * child is still active; when the phone job finishes, no child is active and 1 is reported. A
     * job replaced for its source reports 0 while its successor runs.
     */
    private fun updateMerchantManagerState() {
        val merchantManagerStatus = if (merchantLookupsCompleted()) {
            DETECTOR_LOOKUP_COMPLETED
        } else {
            DETECTOR_LOOKUP_RUNNING
        }

        log("Update Merchant Manager State " + if (merchantManagerStatus == DETECTOR_LOOKUP_COMPLETED) "COMPLETED" else "RUNNING")
        // With no listener set the update is dropped; the listener runs on whatever thread
        // completed the job.
        listener?.invoke(merchantManagerStatus)
    }

    override fun listener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun clearListener() {
        this.listener = null
    }

    override fun cancel() {
        // Each cancelled job's completion handler then reports the state, so the listener receives
        // 1 once the last of them is done.
        parentJob.cancelChildren()
    }

    override fun findMerchantByCSVLookup(merchantMatchName: String): Job? {
        log("Attempt to resolve merchant by CSV lookup $merchantMatchName")
        // A name already submitted returns null and starts nothing; the name is recorded before
        // launching, so a second call made while the first still runs is skipped too.
        return if (csvNameLookupSearchSet.contains(merchantMatchName)) {
            null
        } else {
            csvNameLookupSearchSet.add(merchantMatchName)
            resolveMerchantForSource(MerchantSource.CSV) { scope ->
                val merchantMatch = CsvMerchantResolver(merchantMatchName).resolveMerchant()
                // A null resolver result leaves csvMerchant unchanged.
                merchantMatch?.let {
                    if (scope.isActive) {
                        store.csvMerchant.value = it
                        log("Update store with csv merchant $it from csv name $merchantMatchName")
                    } else {
                        log("Call completed for $merchantMatchName, but job is cancelled")
                    }
                }
            }
        }
    }

    override fun findMerchantByLongTailLookup(
        merchantMatchGuess: String?,
        storeAddress: String?,
        city: String?,
        state: String?,
        zip: String?,
        phone: String?
    ): Job {
        log("Attempt to resolve merchant by long tail lookup")
        // No repeat check here: every call cancels an active long tail job and starts a new one
        // with the new criteria.
        return resolveMerchantForSource(MerchantSource.LONG_TAIL_MERCHANT_LOOKUP) { scope ->
            val longTailLookup = LongTailMerchantResolver(
                merchantMatchGuess = merchantMatchGuess,
                storeAddress = storeAddress,
                city = city,
                state = state,
                zip = zip,
                phoneNumber = phone
            ).resolveMerchant()

            longTailLookup?.let {
                if (scope.isActive) {
                    store.longTailMerchant.value = it
                    log("""Update store with long tail merchant $it with criteria {
                    | merchantMatchGuess: $merchantMatchGuess
                    | storeAddress: $storeAddress
                    | city: $city
                    | state: $state
                    | zip: $zip
                    |}
                    """.trimMargin())
                } else {
                    log(
                        """Call completed for long tail look up with criteria {
                    | merchantMatchGuess: $merchantMatchGuess
                    | storeAddress: $storeAddress
                    | city: $city
                    | state: $state
                    | zip: $zip
                    |}, but job is cancelled""".trimMargin()
                    )
                }
            }
        }
    }

    override fun findMerchantByLogo(bitmap: Bitmap): Job =
        log("Attempt to resolve merchant by logo bitmap").run {
            // No repeat check for logos: each bitmap starts a new job, replacing any active logo
            // job.
            resolveMerchantForSource(MerchantSource.LOGO) { scope ->
                val logoMerchant = LogoMerchantResolver(bitmap, sdk).resolveMerchant()
                // A result that arrives after cancellation is dropped.
                logoMerchant?.let {
                    if (scope.isActive) {
                        store.logoMerchant.value = it
                        log("Update store with logo merchant $it")
                    } else {
                        log("Call completed for logo lookup, but job is cancelled")
                    }
                }
            }
        }

    override fun findMerchantByPhone(
        phoneMatch: PhoneMatch,
        city: String?,
        state: String?,
        rawResults: ArrayList<String>
    ): Job? = log("Attempt to resolve merchant by phone number: $phoneMatch").run {
        // A match equal to one already submitted returns null and starts nothing.
        if (phoneLookupSearchSet.contains(phoneMatch)) {
            null
        } else {
            phoneLookupSearchSet.add(phoneMatch)
            resolveMerchantForSource(MerchantSource.PHONE) { scope ->
                PhoneMerchantResolver(
                    phoneMatch,
                    rawResults,
                    city,
                    state,
                    storeLookupProcess
                ).resolveMerchant()
                    ?.takeIf { it.valid() }
                    .let {
                        // Unlike the other sources this uses let rather than ?.let, so when the
                        // resolver returns null or a merchant failing valid(), phoneMerchant is
                        // set to null, clearing any earlier phone result.
                        if (scope.isActive) {
                            store.phoneMerchant.value = it
                            log("Update store with phone merchant $it from phone match $phoneMatch")
                        } else {
                            log("Call completed for $phoneMatch, but job is cancelled")
                        }
                    }
            }
        }
    }

    override fun findMerchantByProducts(octProducts: List<OcrProduct>): Job =
        log("Attempt to resolve merchant by ocr product: $octProducts").run {
            // Each product list replaces any active product lookup job; repeated lists are not
            // checked.
            resolveMerchantForSource(MerchantSource.PRODUCT_LOOKUP_MERCHANT) { scope ->
                ProductLookupMerchantResolver(octProducts).resolveMerchant()?.let {
                    if (scope.isActive) {
                        store.productLookupMerchant.value = it
                        log("Update store with ocrProducts merchant $octProducts from tax match ${it}")
                    } else {
                        log("Call completed for $octProducts, but job is cancelled")
                    }
                }
            }
        }

    override fun findMerchantByRawTextLookup(context: Context, receipt: Receipt): Job? =
        log("Attempt to resolve merchant by raw text lookup").run {
            val combinedRaw = TypeValueUtils.value(receipt.combinedRaw())
            // When the combined raw text value is empty no job is launched and null is returned,
            // so the returned Job here may be null.
            if (combinedRaw.isNotEmpty())
                resolveMerchantForSource(MerchantSource.RAW_TEXT_RETAILER) { scope ->
                    TextBasedLookupMerchantResolver(combinedRaw, context).resolveMerchant()
                        ?.let {
                            if (scope.isActive) {
                                // A null resolver result leaves rawTextBasedLookup unchanged.
                                store.rawTextBasedLookup.value = it
                                log("Call completed for raw text lookup with result $it")
                            } else
                                log(
                                    "Call completed for raw text lookup but cancelled"
                                )
                        }
                }
            else
                null
        }

    override fun findMerchantByTaxId(
        taxMatch: TaxMatch,
        rawResults: ArrayList<String>
    ): Job? = log("Attempt to resolve merchant by tax id: $taxMatch").run {
        // Same skip-on-repeat rule as phone and CSV, keyed on TaxMatch equality; the job is filed
        // under MerchantSource.ABN, so it replaces any active job for that source.
        if (taxMatchLookupSearchSet.contains(taxMatch)) {
            null
        } else {
            taxMatchLookupSearchSet.add(taxMatch)
            resolveMerchantForSource(MerchantSource.ABN) { scope ->
                TaxIdMerchantResolver(sdk, taxMatch, rawResults).resolveMerchant()?.let {
                    if (scope.isActive) {
                        store.taxIdMerchant.value = it
                        log("Update store with tax id merchant $it from tax match $taxMatch")
                    } else {
                        log("Call completed for $taxMatch, but job is cancelled")
                    }
                }
            }
        }
    }
}
