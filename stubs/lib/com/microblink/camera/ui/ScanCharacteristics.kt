// Stand-in for the BlinkReceipt camera UI library's missing parts (com.microblink.camera.ui), which
// no registry here serves: only what the first commit's camera screen calls. See README, "Stand-ins".
package com.microblink.camera.ui

import java.io.Serializable

/** Which receipt fields the camera screen shows as found; the camera screens here take the default. */
class ScanCharacteristics private constructor() : Serializable {
    class Builder {
        fun build() = ScanCharacteristics()
    }
}

/** The camera screen's tooltip texts; the camera screens here take the default. */
class TooltipCharacteristics private constructor() : Serializable {
    class Builder {
        fun build() = TooltipCharacteristics()
    }
}
