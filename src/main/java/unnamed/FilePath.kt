package unnamed

import java.io.File

/**
 * Creates a new instance of [FilePathComponents] for [this] path.
 *
 * @return new instance of [FilePathComponents]
 *
 * @see FilePathComponents
 */
public fun File.toComponents(): FilePathComponents {
    val rootLength = rootLength(path)

    val rootName = path.substring(0, rootLength)
    val pathSequence = path.substring(rootLength)
    // An empty remainder yields no segments, because splitting an empty string would give one
    // empty segment.
    val segments = if (pathSequence.isEmpty()) listOf<File>() else pathSequence.split(File.separatorChar).map(::File)

    return FilePathComponents(File(rootName), segments)
}

/** Root length utility function, [0] is returned if no root component is present in the [path].*/
public fun rootLength(path: String): Int {
    val separator = File.separatorChar
    val slash = path.indexOf(separator, startIndex = 0)

    if (slash == 0) {
        // A path starting with two separators keeps the next two names in its root. With '/' as
        // separator, "//host/share/a" gives 13, and "//host/share" gives its full length. "//host"
        // alone gives 1.
        if (path.length > 1 && path[1] == separator) {
            val nextSlash = path.indexOf(separator, startIndex = 2)
            if (nextSlash >= 0) {
                val thirdSlash = path.indexOf(separator, startIndex = nextSlash + 1)
                return if (thirdSlash >= 0) thirdSlash + 1 else path.length
            }
        }
        return 1
    } else if (slash > 0 && path[slash - 1] == ':') {
        return slash + 1
    } else if (slash == -1 && path.endsWith(':')) {
        return path.length
    }

    return 0
}

/**
 * Returns the root component of [this] path as a string, empty if it doesn't have a root component.
 */
public val File.rootName: String
    get() = path.substring(0, rootLength(path))

/**
 * Returns the root component of [this] path as a [File], with an empty path if it doesn't have a root component.
 *
 * @see isRooted
 * @see subPath
 */
public val File.rootPath: File
    get() = File(rootName)

/**
 * Returns `true` if [this] path has a root component.
 *
 * @see rootPath
 * @see subPath
 */
public val File.isRooted: Boolean
    get() = rootLength(path) > 0

/**
 * Returns a relative path from the given [startIndex] to the given [endIndex] of [this] path name sequence.
 *
 * @param startIndex the start index of a subsequence to return.
 * @param endIndex the end index of a subsequence to return.
 * @return a [File] instance representing a sequence of components from the given index range.
 *
 * All indices/offsets are relative to [this] path sequence.
 */
public fun File.subPath(startIndex: Int, endIndex: Int): File = toComponents().subPath(startIndex, endIndex)
