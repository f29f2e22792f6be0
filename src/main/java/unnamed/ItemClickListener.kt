package unnamed

/** A list row's tap, handed to its screen with the row's position. */
interface ItemClickListener {
    fun onItemClick(position: Int)
}
