package unnamed

import android.Manifest

/**
 * The permissions the full-screen permission pages ask for, in the order a launcher lists them
 * (BothPermissionActivity's extra); each with the manifest permission that stands for it, which
 * BothPermissionActivity compares with the permissions the app declares.
 */
enum class FullScreenPermission(val manifestRepresentation: String?) {
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    BG_LOCATION(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
    CAMERA(Manifest.permission.CAMERA),
    CAMERA_AND_STORAGE(Manifest.permission.CAMERA),
    NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS)
}
