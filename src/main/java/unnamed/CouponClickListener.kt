package unnamed

/**
 * A screen that lists the member's tasks (Swago's board, the home to-do list). A tap on a board
 * square (BoardAdapter's onItemClicked, with the square's index value) selects that position.
 */
interface CouponClickListener : ItemClickListener {
    fun onPositionSelected(position: Int) {}

    override fun onItemClicked(position: Int) = onPositionSelected(position)
}
