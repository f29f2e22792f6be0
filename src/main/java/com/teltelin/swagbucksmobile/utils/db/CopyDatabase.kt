/*
 * Copies the bundled database asset into a Database folder under the app's files directory on the
 * first run, streaming it in 1 KB chunks. I/O failures are caught, both streams are closed in the
 * finally block, and a half-written file is deleted so a later call finds no file and copies
 * again. The Boolean result tells the caller whether the database is in place.
 */
package com.teltelin.swagbucksmobile.utils.db

import android.content.Context
import android.content.ContextWrapper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.utils.Lg

/**
 * Internally checks whether db has been copied to applications data directory or not
 */
object CopyDatabase {

    /**
     * If can't copy db, return false else true
     */
    fun copyDataBase(context: Context): Boolean {
        var copiedSuccessfully = false
        Lg.e("Database", "New database is being copied to device!")
        val wrapper = ContextWrapper(context.applicationContext)
        val path = wrapper.filesDir.absolutePath + "/Database/"
        Lg.e("Database", "Path - $path")
        var myInput: InputStream? = null
        var myOutput: OutputStream? = null
        var partialFile: File? = null
        try {
            myInput = context.assets.open(AppConstants.DB_NAME)
            val f = File(path + AppConstants.DB_NAME)
            // only copy when the database is not on the device yet
            if (!f.exists()) {
                // Set only when this call creates the file, so a failure never deletes a copy made
                // earlier.
                partialFile = f
                f.parentFile?.mkdirs()
                f.createNewFile()
                myOutput = FileOutputStream(path + AppConstants.DB_NAME)
                val buffer = ByteArray(1024)
                // read returns -1 at end of stream, which ends the loop; a 2500-byte asset is
                // written as 1024, 1024 and 452 bytes.
                var length: Int = myInput.read(buffer)
                while (length > 0) {
                    myOutput.write(buffer, 0, length)
                    length = myInput.read(buffer)
                }
                myOutput.close()
                myOutput.flush()
                myInput.close()
                Lg.e("Database", "New database has been copied to device!")
            }
            // Also reached when the file already exists, so an existing copy counts as success.
            copiedSuccessfully = true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                myOutput?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                myInput?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (!copiedSuccessfully) {
                partialFile?.delete()
            }
        }
        return copiedSuccessfully
    }
}
