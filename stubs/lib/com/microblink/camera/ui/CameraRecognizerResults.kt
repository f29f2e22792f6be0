// Stand-in for the BlinkReceipt camera UI library's missing parts (com.microblink.camera.ui), which
// no registry here serves: only what the first commit's camera screen calls. See README, "Stand-ins".
package com.microblink.camera.ui

import android.os.Parcel
import android.os.Parcelable
import com.microblink.Media
import com.microblink.core.ScanResults

/** How the camera screen ended: with a scanned receipt, with an error, or cancelled. */
sealed class CameraRecognizerResults : Parcelable {
    override fun describeContents(): Int = 0

    class Success(val results: ScanResults, val media: Media) : CameraRecognizerResults() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(results, flags)
            parcel.writeParcelable(media, flags)
        }

        companion object {
            @JvmField
            val CREATOR = creator {
                Success(it.readParcelable(ScanResults::class.java.classLoader)!!, it.readParcelable(Media::class.java.classLoader)!!)
            }
        }
    }

    class Exception(val exception: Throwable) : CameraRecognizerResults() {
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(exception)

        companion object {
            @JvmField
            val CREATOR = creator { Exception(it.readSerializable() as Throwable) }
        }
    }

    object Cancelled : CameraRecognizerResults() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {}

        @JvmField
        val CREATOR = creator { Cancelled }
    }
}

private inline fun <reified T : CameraRecognizerResults> creator(crossinline read: (Parcel) -> T) =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = read(parcel)
        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
