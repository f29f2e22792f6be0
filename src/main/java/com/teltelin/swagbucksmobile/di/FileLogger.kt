/*
 * Implements OkHttp's logger by appending each message to a string property on the application
 * instance, with a local-format timestamp before it and the platform line separator after it.
 */
package com.teltelin.swagbucksmobile.di

import com.teltelin.swagbucksmobile.SBmobileApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Appends timestamped HTTP log messages to the text kept by the application.
 */
class FileLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        try {
            val application = SBmobileApplication.instance
            // Locking on the class serializes the read-append-write, so concurrent log calls
            // cannot overwrite each other's lines.
            synchronized(FileLogger::class.java) {
                application.deepLinkData = application.deepLinkData + SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault()
                ).format(Calendar.getInstance().time) + " - " + message + System.getProperty(
                    "line.separator"
                )
            }
        } catch (e: Exception) {
            // Any failure is printed and swallowed, so logging never throws into the HTTP call.
            e.printStackTrace()
        }
    }
}
