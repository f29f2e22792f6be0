/*
 * A text-to-speech annotation that holds a verbatim string; equality, hashCode and toString all
 * depend on that string alone.
 */
package unnamed

public class VerbatimTtsAnnotation(public val verbatim: String) : TtsAnnotation() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerbatimTtsAnnotation) return false

        if (verbatim != other.verbatim) return false

        return true
    }

    override fun hashCode(): Int {
        return verbatim.hashCode()
    }

    override fun toString(): String {
        return "VerbatimTtsAnnotation(verbatim=$verbatim)"
    }
}
