package unnamed

/** Told which row of a list was tapped; a list that has the row's item passes it too. */
interface ItemClickListener {
    fun onItemClick(position: Int) {}

    fun onItemClick(position: Int, `object`: Any) {}

    /** Swago's board: the tapped square's index value (BoardAdapter). */
    fun onItemClicked(position: Int) {}

    /** A list of offers' row was tapped (the receipt-scan results' lists). */
    fun onOfferClicked(position: Int) {}
}
