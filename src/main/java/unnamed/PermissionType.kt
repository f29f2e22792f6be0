package unnamed

/** The groups of runtime permissions that the home screen's permission dialog asks for. */
enum class PermissionType {
    CAMERA_AND_STORAGE
}
