package unnamed

/**
 * This is always the same shared instance; it is a MutableIntSet underneath, so callers must not
 * cast and mutate it.
 */
val emptySet: IntSet get() = EMPTY_SET

val emptyElements: IntArray get() = EMPTY_ELEMENTS

/**
 * An empty, read-only [IntSet]. This returns the same static instance each
 * time in order to avoid allocations.
 */
internal val EMPTY_SET = MutableIntSet(0)

/**
 * Shared zero-length array, reused so nothing is allocated.
 */
internal val EMPTY_ELEMENTS = IntArray(0)

// Scrambles the element's hash so that nearby values spread across the table.
@Suppress("BanInlineOptIn", "NOTHING_TO_INLINE")
inline fun hashOfInt(element: Int): Int {
    var outcome: Int
    run {
        outcome = element.hashCode()
        // Multiplication wraps on overflow; the shift then folds low bits into the high half. For
        // 1: 1 * -862048943 is 0xCC9E2D51, and xor with 0x2D510000 gives 0xE1CF2D51.
        outcome *= -862048943
        outcome = outcome xor (outcome shl 16)
    }
    return outcome
}

/**
 * Returns an empty, read-only [IntSet].
 */
fun intSetOf(): IntSet = emptySet

/**
 * Returns a new read-only [IntSet] with only [element] in it.
 */
fun intSetOf(element: Int): IntSet = mutableSingletonIntSet(element)

/**
 * Returns a new read-only [IntSet] with only [element1] element and [element2] element in it.
 */
fun intSetOf(
    element1: Int,
    element2: Int
): IntSet = mutablePairIntSet(element1, element2)

/**
 * Returns a new read-only [IntSet] with only [element1], [element2], and [element3] elements in it.
 */
fun intSetOf(
    element1: Int,
    element2: Int,
    element3: Int
): IntSet = mutableTripleIntSet(
    element1,
    element2,
    element3
)

/**
 * Returns a new read-only [IntSet] with the specified [elements].
 */
fun intSetOf(vararg elements: Int): IntSet {
    // Capacity is sized to the vararg count up front; an empty vararg still allocates a fresh set
    // rather than returning emptySet.
    val result = MutableIntSet(elements.size)
    result.addAll(elements)
    return result
}

/**
 * Returns a new [MutableIntSet].
 */
fun mutableIntSetOf(): MutableIntSet = MutableIntSet()

/**
 * Returns a new [MutableIntSet] with only [element] in it.
 */
fun mutableSingletonIntSet(element: Int): MutableIntSet {
    val result = MutableIntSet(1)
    result += element
    return result
}

/**
 * Returns a new [MutableIntSet] with only [element1] and [element2]
 * elements in it.
 */
fun mutablePairIntSet(element1: Int, element2: Int): MutableIntSet {
    val result = MutableIntSet(2)
    result += element1
    result += element2
    return result
}

/**
 * Returns a new [MutableIntSet] with only [element1], [element2]
 * and [element3] in it.
 */
fun mutableTripleIntSet(
    element1: Int,
    element2: Int,
    element3: Int
): MutableIntSet {
    val result = MutableIntSet(3)
    result += element1
    result += element2
    result += element3
    return result
}

/**
 * Returns a new read-write [MutableIntSet] with the specified [elements].
 */
fun mutableIntSetOf(vararg elements: Int): MutableIntSet {
    val result = MutableIntSet(elements.size)
    result.addAll(elements)
    return result
}
