package unnamed

/** Told which row of a list was tapped; a list that has the row's item passes it too. */
interface ItemClickListener {
    fun onItemClick(position: Int) {}

    fun onItemClick(position: Int, `object`: Any) {}

    /** A list of offers' row was tapped (the receipt-scan results' lists). */
    fun onOfferClicked(position: Int) {}
}
