package com.microblink.camera.ui

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StyleRes

/**
 * Contains various camera configuration and text characteristics which are used inside scan session fragment
 * @param scanRegion Scan region as a normalized [RectF]. See [CameraCharacteristics.DEFAULT_SCAN_REGION].
 * @param enableCameraPermissionHandling When set to `true`, camera permission handling is enabled.
 * False by default when created with [Builder].
 * @param style The default style for the camera preview.
 * @param scanCharacteristics Scan characteristics, exposed as [receiptCharacteristics].
 * @param tooltipCharacteristics Contains all tooltip related text display.
 * @param previousFrameOverlayPercentage The amount of '<b>previous</b>' camera frame to overlay on top of the currently scanned
 * live preview frame. Set to `0.1` by default when created with [Builder].
 */
class CameraCharacteristics private constructor(
    @get:JvmName("scanRegion")
    val scanRegion: RectF = DEFAULT_SCAN_REGION,
    @get:JvmName("enableCameraPermissionHandling")
    val enableCameraPermissionHandling: Boolean = true,
    @StyleRes @get:JvmName("style") val style: Int = R.style.BlinkRecognizerStyle,
    private val scanCharacteristics: ScanCharacteristics,
    @get:JvmName("tooltipCharacteristics")
    val tooltipCharacteristics: TooltipCharacteristics,
    @get:JvmName("previousFrameOverlayPercentage")
    val previousFrameOverlayPercentage: Float
) : Parcelable {
    companion object {

        /**
         * Default scan region of the camera. Values are normalized values of captured camera view.
         */
        @JvmStatic
        @get:JvmName("DEFAULT_SCAN_REGION")
        val DEFAULT_SCAN_REGION = RectF(0.05f, 0.1f, 0.95f, 0.8f)

        @JvmField
        val CREATOR: Parcelable.Creator<CameraCharacteristics> = object : Parcelable.Creator<CameraCharacteristics> {
            override fun createFromParcel(parcel: Parcel): CameraCharacteristics {
                // Reads fields in exactly the order writeToParcel writes them. Reordering either
                // side shifts every later value.
                return CameraCharacteristics(
                    scanRegion = parcel.readParcelable<RectF>(CameraCharacteristics::class.java.classLoader)!!,
                    enableCameraPermissionHandling = parcel.readInt() != 0,
                    style = parcel.readInt(),
                    scanCharacteristics = parcel.readSerializable() as ScanCharacteristics,
                    tooltipCharacteristics = parcel.readSerializable() as TooltipCharacteristics,
                    previousFrameOverlayPercentage = parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<CameraCharacteristics?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * No file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposes the private scanCharacteristics under the JVM name receiptCharacteristics.
     */
    @get:JvmName("receiptCharacteristics")
    val receiptCharacteristics: ScanCharacteristics
        /**
         * Scan characteristics used inside camera view
         */
        get() = scanCharacteristics

    /**
     * Write order must stay in step with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(scanRegion, flags)
        // Parcel has no boolean write here, so it is stored as 1 or 0 and read back as != 0.
        parcel.writeInt(if (enableCameraPermissionHandling) 1 else 0)
        parcel.writeInt(style)
        parcel.writeSerializable(scanCharacteristics)
        parcel.writeSerializable(tooltipCharacteristics)
        parcel.writeFloat(previousFrameOverlayPercentage)
    }

    class Builder {
        private var scanRegion: RectF = DEFAULT_SCAN_REGION
        /**
         * Nullable so cameraPermission can accept null. build() asserts non-null, so a stored null
         * makes build() throw.
         */
        private var enableCameraPermissionHandling: Boolean? = false

        @StyleRes
        private var style: Int = R.style.BlinkRecognizerStyle
        private var tooltipCharacteristics: TooltipCharacteristics = TooltipCharacteristics.Builder().build()
        private var scanCharacteristics: ScanCharacteristics = ScanCharacteristics.Builder().build()
        /**
         * 0.1 overlays a tenth of the previous frame. No range check is applied here or in the
         * setter.
         */
        private var previousFrameOverlayPercentage: Float = 0.1f

        /**
         * Build characteristics which are used inside camera view
         * @return Constructed characteristics object
         */
        fun build(): CameraCharacteristics {
            return CameraCharacteristics(
                scanRegion = scanRegion,
                enableCameraPermissionHandling = enableCameraPermissionHandling!!,
                style = style,
                scanCharacteristics = scanCharacteristics,
                tooltipCharacteristics = tooltipCharacteristics,
                previousFrameOverlayPercentage = previousFrameOverlayPercentage
            )
        }

        fun cameraPermission(enableCameraPermissionHandling: Boolean?): Builder {
            this.enableCameraPermissionHandling = enableCameraPermissionHandling
            return this
        }

        fun previousFrameOverlayPercentage(previousFrameOverlayPercentage: Float): Builder {
            this.previousFrameOverlayPercentage = previousFrameOverlayPercentage
            return this
        }

        /**
         * Set camera text characteristics
         * @param scanCharacteristics Camera text characteristics instance
         * @return This builder instance
         */
        fun scanCharacteristics(scanCharacteristics: ScanCharacteristics): Builder {
            this.scanCharacteristics = scanCharacteristics
            return this
        }

        /**
         * Set the style of the camera preview
         * @param style the resource id of the style.
         * @return This builder instance
         */
        fun style(@StyleRes style: Int): Builder {
            this.style = style
            return this
        }

        /**
         * Set tooltip camera characteristics
         * @param tooltipCharacteristics Tooltip camera characteristics instance. Check [TooltipCharacteristics] for more info
         * @return This builder instance
         */
        fun tooltipCharacteristics(tooltipCharacteristics: TooltipCharacteristics): Builder {
            this.tooltipCharacteristics = tooltipCharacteristics
            return this
        }
    }
}
