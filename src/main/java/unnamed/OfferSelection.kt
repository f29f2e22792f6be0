package unnamed

/** The offer picked for a manual review on the scan results' review sheet: its id, -1 for none. */
interface OfferSelection {
    fun selectedId(): Int
}
