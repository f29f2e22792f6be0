/*
 * Converts formatted date strings to epoch milliseconds and decides whether three days lie between
 * a registration date and now, using TrueTime when available and the device clock otherwise.
 */
package com.teltelin.swagbucksmobile.utils

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

import com.instacart.library.truetime.TrueTime as ServerClock

object TimeUtils {

    fun convertDateToMillis(dateFormat: String, dateString: String): Long {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        val date = formatter.parse(dateString)
        return date?.time ?: 0
    }

    fun haveThreeDaysPassed(registeredDate: String): Boolean {
        val millis = convertDateToMillis("MM/dd/yyyy", registeredDate)
        val currentMillis = try {
            ServerClock.now().time
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
        val diff = abs(currentMillis - millis)
        // Integer division floors: a 71-hour gap gives 2 days, so false.
        val daysPassed = diff / (1000 * 60 * 60 * 24)
        return daysPassed >= 3
    }
}
