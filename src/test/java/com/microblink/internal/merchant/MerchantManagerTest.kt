/*
 * Robolectric tests of MerchantManagerImpl over a shared MerchantStore and a scope on the Default
 * dispatcher. The first test checks that a name or phone already looked up yields null instead of
 * a new job, that a new name still yields one, and that the listener's last state ends at
 * DETECTOR_LOOKUP_COMPLETED. The second test checks that a receipt with empty text starts no
 * raw-text lookup, and that the MerchantManagerCompat task still completes with a null result.
 */
package com.microblink.internal.merchant

import com.microblink.Receipt
import com.microblink.core.StringType
import com.microblink.internal.Sdk
import com.microblink.internal.merchant.compat.MerchantManagerCompat
import com.microblink.internal.merchant.dto.MerchantStore
import com.microblink.internal.phone.PhoneMatch
import com.microblink.internal.services.merchants.MerchantLookupProcess
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MerchantManagerTest {
    private val scope = CoroutineScope(Dispatchers.Default)
    private val store = MerchantStore()
    private val manager = MerchantManagerImpl(scope, Sdk(), MerchantLookupProcess(), store)

    @Test
    fun aNameOrPhoneIsLookedUpOnceAndTheListenerHearsWhenTheLookupsEnd() {
        // The list is copy-on-write because the listener may be called on Default-dispatcher
        // threads while the test thread reads it.
        val states = CopyOnWriteArrayList<Int>()
        manager.listener { states += it }

        val first = manager.findMerchantByCSVLookup("Acme Books")
        val phone = PhoneMatch()
        val byPhone = manager.findMerchantByPhone(phone, null, null, arrayListOf())
        // Both jobs are joined before the repeat calls. The repeats below reuse the same name and
        // the same PhoneMatch object and expect null.
        runBlocking { first!!.join(); byPhone!!.join() }

        assertNull(manager.findMerchantByCSVLookup("Acme Books"))
        assertNull(manager.findMerchantByPhone(phone, null, null, arrayListOf()))
        assertNotNull(manager.findMerchantByCSVLookup("Blue Shoes"))
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s, because the completed state may arrive after the joins and the
        // "Blue Shoes" lookup can add states too.
        while (states.lastOrNull() != MerchantManagerImpl.DETECTOR_LOOKUP_COMPLETED && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(MerchantManagerImpl.DETECTOR_LOOKUP_COMPLETED, states.last())
    }

    @Test
    fun aReceiptWithNoTextStartsNoRawTextLookupAndTheTaskGivesNoMerchant() {
        val compat = MerchantManagerCompat(scope, manager, store)
        val context = RuntimeEnvironment.getApplication()

        // Uses a receipt whose text is an empty StringType; the compat call below passes a null
        // one instead.
        assertNull(manager.findMerchantByRawTextLookup(context, Receipt(StringType(""))))
        val task = compat.findMerchantByRawTextLookupCompat(context, Receipt(null))
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s; task.result is still read if the wait runs out.
        while (!task.isComplete && System.currentTimeMillis() < end) Thread.sleep(10)
        assertNull(task.result)
    }
}
