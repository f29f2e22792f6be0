/*
 * Records where one paragraph sits within a larger layout: its character range, its line range and
 * its vertical span. Its methods move between global and paragraph-local values by adding or
 * subtracting startIndex, startLineIndex or top. The line and position fields stay at -1 until
 * they are set.
 */
package unnamed

internal data class ParagraphInfo(
    val paragraph: Paragraph,
    val startIndex: Int,
    val endIndex: Int,
    var startLineIndex: Int = -1,
    var endLineIndex: Int = -1,
    var top: Float = -1f,
    var bottom: Float = -1f
) {
    fun offsetTop(floatTop: Float): Float {
        return floatTop + top
    }

    /**
     * Clamps a global index into the range, then makes it local; with start 10 and end 20, 25
     * gives 10, 5 gives 0 and 14 gives 4.
     */
    fun coerceLineIndex(lineIndex: Int): Int {
        return lineIndex.coerceIn(startIndex, endIndex) - startIndex
    }

    /**
     * Keeps x and subtracts top from y in the packed offset.
     */
    fun offsetByTop(line: Long): Long {
        return OffsetFactory.pack(PackedOffset.unpackX(line), PackedOffset.unpackY(line) - top)
    }

    fun length(): Int {
        return endIndex - startIndex
    }

    fun toLocalLine(textIndex: Int): Int {
        return textIndex - startLineIndex
    }

    fun toLocalY(pageY: Float): Float {
        return pageY - top
    }

    // Shifts both ends of the packed range by this paragraph's start index.
    fun toLocalRect(rect: Long): Long {
        return PackedRange.pack(offsetStartIndex(RangeUtils.start(rect)), offsetStartIndex(RangeUtils.end(rect)))
    }

    fun offsetStartIndex(index: Int): Int {
        return index + startIndex
    }

    fun offsetStartLine(index: Int): Int {
        return index + startLineIndex
    }

    /**
     * Translates the given canvas in place and returns the same instance. withTopOffset instead
     * returns whatever scope.translated produces.
     */
    fun applyTopOffset(canvas: PagerCanvas): PagerCanvas {
        canvas.translate(OffsetFactory.pack(0f, top))
        return canvas
    }

    fun withTopOffset(scope: PagerDrawScope): PagerDrawScope {
        return scope.translated(OffsetFactory.pack(0f, top))
    }
}
