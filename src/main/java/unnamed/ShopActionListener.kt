package unnamed

/** What a shop page's host asks of the page's list: scroll it, and whether it can scroll further. */
interface ShopActionListener {
    fun smoothScrollBy(y: Int, duration: Long)

    fun canScrollVertically(direction: Int): Boolean
}
