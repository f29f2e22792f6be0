package unnamed

/**
 * Told of taps on the swag-code alert list. Positions count the list's header row as 0, so alert
 * i is at position i + 1; onAlertDelete(-1) asks to delete every alert.
 */
interface AlertListener {
    fun onAlertDelete(position: Int)

    fun onAlertClick(position: Int)
}
