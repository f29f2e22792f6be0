/*
 * Broadcast receiver that re-queries Connectivity on each broadcast and forwards the connected,
 * mobile and Wi-Fi states to one optional listener.
 */
package com.teltelin.swagbucksmobile.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ConnectivityReceiver : BroadcastReceiver() {

    private var mListener: ConnectionStateListener? = null

    /**
     * Passing null detaches the current listener.
     */
    fun setListener(listener: ConnectionStateListener?) {
        this.mListener = listener
    }

    /**
     * The intent's extras are not read. Without a listener the broadcast is ignored.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (mListener != null)
            mListener!!.onConnectionStateChanged(
                Connectivity.isConnected(context),
                Connectivity.isConnectedMobile(context),
                Connectivity.isConnectedWifi(context)
            )
    }

    interface ConnectionStateListener {
        fun onConnectionStateChanged(connected: Boolean, mobileConnected: Boolean, wifiConnected: Boolean)
    }
}
