package unnamed

/** Told when a listed offer's "add to list" (or "added") control is tapped, with its row. */
interface OfferItemListener {
    fun onAddToListClick(position: Int)
}
