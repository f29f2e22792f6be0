// Stand-in for the BlinkReceipt camera UI library's missing parts (com.microblink.camera.ui), which
// no registry here serves: only what the first commit's camera screen calls. See README, "Stand-ins".
package com.microblink.camera.ui.internal

/** A receipt field the camera screen can show as found. */
enum class ScanCharacteristicsOption {
    DATE, TOTAL, MERCHANT, SUBTOTAL, STORE_ADDRESS, STORE_CITY, STORE_COUNTRY, STORE_STATE, STORE_ZIP, STORE_PHONE, TIME
}

/** One field of the camera screen's list: its name and whether the scan found it. */
data class ScanCharacteristicItem(val name: String, val found: Boolean)
