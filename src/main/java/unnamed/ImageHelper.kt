package unnamed

import android.content.Context

/**
 * The app's image helper, provided once by AppModule; it holds the application context.
 */
class ImageHelper(private val context: Context)
