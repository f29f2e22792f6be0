package unnamed

/** Which buttons an alert dialog shows: OK only, or OK and cancel. */
enum class DialogType {
    DIALOG_OK,
    DIALOG_OK_CANCEL
}
