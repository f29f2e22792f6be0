/*
 * Checks that ifIsOneOf returns whether the receiving flavor is among those given, and runs its
 * block on a match but not otherwise.
 */
package com.teltelin.swagbucksmobile.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class AppsTest {

    @Test
    fun aFlavorIsOneOfTheAppsOnlyWhenItIsAmongThem() {
        var ran = 0
        assertEquals(true, Apps.EasyBucks.ifIsOneOf(Apps.EasyBucks, Apps.PollPay) { ran++ })
        assertEquals(false, Apps.Swagbucks.ifIsOneOf(Apps.EasyBucks, Apps.PollPay) { ran++ })
        assertEquals(1, ran)
    }
}
