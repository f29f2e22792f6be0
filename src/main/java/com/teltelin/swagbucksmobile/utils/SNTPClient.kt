package com.teltelin.swagbucksmobile.utils

import android.app.Activity
import android.os.SystemClock
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.TimeZone
import timber.log.Timber

/**
 * requestTime blocks on network I/O for up to the timeout, so getDate runs it on a separate
 * thread.
 */
class SNTPClient(private val listener: Listener) {
    /**
     * Returns exact system time
     */
    var ntpTime: Long = 0
        private set

    /**
     * Returns Ticks of device
     */
    private var ntpTimeReference: Long = 0

    /**
     * Roundtrip time in milliseconds
     */
    private var roundTripTime: Long = 0
    /**
     * Sends an SNTP request to the given host and processes the response.
     *
     * @param activity activity on whose UI thread errors are reported.
     * @param host host name of the server.
     * @param timeout network timeout in milliseconds.
     * @return true if transaction was successful.
     */
    fun requestTime(activity: Activity, host: String?, timeout: Int): Boolean {
        var socket: DatagramSocket? = null
        try {
            socket = DatagramSocket()
            socket.soTimeout = timeout
            val address = InetAddress.getByName(host)
            // The same buffer is used for the request and the response, so the timestamps read
            // below come from the server reply.
            val buffer = ByteArray(NTP_PACKET_SIZE)
            val request = DatagramPacket(buffer, buffer.size, address, NTP_PORT)

            // set mode = 3 (client) and version = 3
            // mode is in low 3 bits of first byte
            // version is in bits 3-5 of first byte
            buffer[0] = (NTP_MODE_CLIENT or (NTP_VERSION shl 3)).toByte()

            // get current time and write it to the request packet
            val requestTime = System.currentTimeMillis()
            // elapsedRealtime is monotonic, so the measured round trip is unaffected by wall-clock
            // changes during the request.
            val requestTicks = SystemClock.elapsedRealtime()
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime)
            socket.send(request)

            // read the response
            val response = DatagramPacket(buffer, buffer.size)
            // Waits at most soTimeout ms; a timeout throws and takes the error path.
            socket.receive(response)
            val responseTicks = SystemClock.elapsedRealtime()
            // Wall-clock time at receipt, derived from monotonic ticks rather than a second
            // currentTimeMillis call.
            val responseTime = requestTime + (responseTicks - requestTicks)

            // extract the results
            val originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET)
            val receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET)
            val transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET)
            // Removes server hold time: 100 ms elapsed with a 2 ms gap between receive and
            // transmit gives 98 ms.
            val roundTripTime = responseTicks - requestTicks - (transmitTime - receiveTime)
            // receiveTime = originateTime + transit + skew
            // responseTime = transmitTime + transit - skew
            // clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime))/2
            //             = ((originateTime + transit + skew - originateTime) +
            //                (transmitTime - (transmitTime + transit - skew)))/2
            //             = ((transit + skew) + (transmitTime - transmitTime - transit + skew))/2
            //             = (transit + skew - transit + skew)/2
            //             = (2 * skew)/2 = skew
            val clockOffset = (receiveTime - originateTime + (transmitTime - responseTime)) / 2

            // save our results - use the times on this side of the network latency
            // (response rather than request time)
            ntpTime = responseTime + clockOffset
            // Pairs ntpTime with the tick count at which it was valid.
            ntpTimeReference = responseTicks
            this.roundTripTime = roundTripTime
        } catch (e: Exception) {
            // On failure ntpTime keeps its previous value and the caller gets false.
            Timber.tag(TAG).d("request time failed: $e")
            activity.runOnUiThread {
                listener.onError(e)
            }
            return false
        } finally {
            // Runs on success and failure alike, so the socket is never left open.
            socket?.close()
        }
        return true
    }

    /**
     * Reads an unsigned 32 bit big endian number from the given offset in the buffer.
     */
    private fun read32(buffer: ByteArray, offset: Int): Long {
        val b0 = buffer[offset].toInt()
        val b1 = buffer[offset + 1].toInt()
        val b2 = buffer[offset + 2].toInt()
        val b3 = buffer[offset + 3].toInt()
        // toInt() sign-extends, so bytes 0x80..0xFF become negative; this maps them back to
        // 128..255, for example -16 becomes 0x70 + 0x80 = 240.
        return ((if (b0 and 0x80 == 0x80) (b0 and 0x7F) + 0x80 else b0).toLong() shl 24) +
                ((if (b1 and 0x80 == 0x80) (b1 and 0x7F) + 0x80 else b1).toLong() shl 16) +
                ((if (b2 and 0x80 == 0x80) (b2 and 0x7F) + 0x80 else b2).toLong() shl 8) +
                (if (b3 and 0x80 == 0x80) (b3 and 0x7F) + 0x80 else b3)
    }

    /**
     * Reads the NTP time stamp at the given offset in the buffer and returns
     * it as a system time (milliseconds since January 1, 1970).
     */
    private fun readTimeStamp(buffer: ByteArray, offset: Int): Long {
        val seconds = read32(buffer, offset)
        val fraction = read32(buffer, offset + 4)
        // NTP seconds count from 1900; subtracting the offset gives Unix seconds.
        val d = seconds - OFFSET_1900_TO_1970
        // The fraction is in units of 2^-32 s: 0x80000000 gives 500 ms. fraction * 1000 stays
        // below 2^42, so it cannot overflow a Long.
        val res = d * 1000 + fraction * 1000L / 0x100000000L
        return res
    }

    /**
     * Writes system time (milliseconds since January 1, 1970) as an NTP time stamp
     * at the given offset in the buffer.
     */
    private fun writeTimeStamp(buffer: ByteArray, offsetParameter: Int, time: Long) {
        var offset = offsetParameter
        var seconds = time / 1000L
        var milliseconds = time - seconds * 1000L
        seconds += OFFSET_1900_TO_1970

        // write seconds in big endian format
        buffer[offset++] = (seconds shr 24).toByte()
        buffer[offset++] = (seconds shr 16).toByte()
        buffer[offset++] = (seconds shr 8).toByte()
        buffer[offset++] = (seconds shr 0).toByte()
        // Scales 0..999 ms to a 32-bit fraction: 500 ms gives 0x80000000.
        val fraction = milliseconds * 0x100000000L / 1000L
        // write fraction in big endian format
        buffer[offset++] = (fraction shr 24).toByte()
        buffer[offset++] = (fraction shr 16).toByte()
        buffer[offset++] = (fraction shr 8).toByte()
        // low order bits should be random data
        buffer[offset] = (Math.random() * 255.0).toInt().toByte()
    }

    /**
     * Both callbacks are posted to the activity's UI thread.
     */
    interface Listener {
        fun onTimeReceived(rawDate: String?)
        fun onError(ex: Exception?)
    }

    companion object {
        const val TAG = "SntpClient"
        private const val NTP_PORT = 123
        private const val NTP_PACKET_SIZE = 48
        private const val NTP_MODE_CLIENT = 3
        private const val NTP_VERSION = 3

        // Number of seconds between Jan 1, 1900 and Jan 1, 1970
        // 70 years plus 17 leap days
        private const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L

        // offset of the NTP fields referenced below
        private const val TRANSMIT_TIME_OFFSET = 40
        private const val RECEIVE_TIME_OFFSET = 32
        private const val ORIGINATE_TIME_OFFSET = 24
        /**
         * Uses time.google.com with a 5 s timeout; onTimeReceived is called only on success, and
         * failures arrive through onError.
         */
        fun getDate(activity: Activity, _timeZone: TimeZone?, _listener: Listener) {
            Thread {
                val client = SNTPClient(_listener)
                val updated = client.requestTime(activity, "time.google.com", 5_000)
                if (updated) {
                    val time = client.ntpTime
                    // Pattern Z appends a numeric zone offset taken from _timeZone.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    format.timeZone = _timeZone
                    val rawDate = format.format(time)
                    activity.runOnUiThread {
                        _listener.onTimeReceived(rawDate)
                    }
                }
            }.start()
        }
    }

}
