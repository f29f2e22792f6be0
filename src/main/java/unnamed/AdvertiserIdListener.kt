package unnamed

/**
 * Told by GoogleAdvertisersId once the advertising id is saved (the splash and log-in screens).
 */
interface AdvertiserIdListener {
    fun onAdvertiserIdReady()
}
