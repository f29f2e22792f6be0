/*
 * Drives ConnectivityReceiver through Robolectric's shadow ConnectivityManager. Each step sets the
 * active network and then delivers a CONNECTIVITY_ACTION broadcast. The listener records the
 * connected, mobile and Wi-Fi flags it is told. The expected list pins how network type and state
 * map to those three flags, including a disconnected network and no active network at all.
 */
package com.teltelin.swagbucksmobile.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverTest {

    private val context = RuntimeEnvironment.getApplication()
    private val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    /**
     * Builds a NetworkInfo of the given type whose detailed and coarse states are both CONNECTED
     * or both DISCONNECTED; subtype 0 and available true stay fixed, so only type and connection
     * vary.
     */
    private fun network(type: Int, connected: Boolean) = ShadowNetworkInfo.newInstance(
        if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
        type, 0, true,
        if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
    )

    @Test
    fun eachBroadcastTellsTheListenerTheNetworkState() {
        val states = mutableListOf<List<Boolean>>()
        val receiver = ConnectivityReceiver()
        // Without a listener a broadcast is ignored.
        receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        receiver.setListener(object : ConnectivityReceiver.ConnectionStateListener {
            override fun onConnectionStateChanged(connected: Boolean, mobileConnected: Boolean, wifiConnected: Boolean) {
                states.add(listOf(connected, mobileConnected, wifiConnected))
            }
        })
        // Neither the earlier broadcast nor registering the listener produces a call, so nothing
        // is recorded until a broadcast follows.
        assertTrue(states.isEmpty())

        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, true))
        receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, true))
        receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, false))
        receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // A null active network is the no-connection case; like the disconnected Wi-Fi before it,
        // it must report all three flags false.
        connectivity.setActiveNetworkInfo(null)
        receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        assertEquals(
            listOf(
                listOf(true, false, true),
                listOf(true, true, false),
                listOf(false, false, false),
                listOf(false, false, false),
            ),
            states
        )
    }
}
