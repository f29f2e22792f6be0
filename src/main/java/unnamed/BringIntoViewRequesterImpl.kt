/*
 * Passes a bring-into-view request and its optional rectangle to each registered responder in
 * turn, suspending on each one.
 */
package unnamed

internal class BringIntoViewRequesterImpl : BringIntoViewRequester {

    val requests = MutableVector<BringIntoViewResponder>(arrayOfNulls(16), 0)
    override suspend fun bringIntoView(rect: Rect?) {
        val size = requests.size
        if (size > 0) {
            val content = requests.content
            var i = 0
            do {
                (content[i] as BringIntoViewResponder).bringChildIntoView(rect)
                i++
            } while (i < size)
        }
    }
}
