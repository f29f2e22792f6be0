/*
 * Forwards each primitive to a wrapped TextWriter. Byte, Short and Int widen to Long for
 * writeLong, while Double, Float and Boolean go out as their toString text. begin and end do
 * nothing here and are open for subclasses, which can also read and set the first flag.
 */
package unnamed

open class TokenWriter(@JvmField val writer: TextWriter) {
    /**
     * Starts true. markNotFirst and clearFirst both set it false, markFirst sets it true, and
     * setFirst assigns it directly.
     */
    private var first = true

    open fun begin() {
    }

    open fun end() {
    }

    fun isFirst(): Boolean {
        return first
    }

    open fun markFirst() {
        first = true
    }

    open fun markNotFirst() {
        first = false
    }

    open fun clearFirst() {
        first = false
    }

    /**
     * Widening keeps the sign, so byte -1 reaches writeLong as -1L.
     */
    open fun writeByte(v: Byte) {
        this.writer.writeLong(v.toLong())
    }

    fun writeChar(v: Char) {
        this.writer.writeChar(v)
    }

    open fun writeDouble(v: Double) {
        this.writer.writeString(v.toString())
    }

    open fun writeFloat(v: Float) {
        this.writer.writeString(v.toString())
    }

    open fun writeInt(v: Int) {
        this.writer.writeLong(v.toLong())
    }

    open fun writeLong(v: Long) {
        this.writer.writeLong(v)
    }

    fun writeString(v: String) {
        this.writer.writeString(v)
    }

    open fun writeShort(v: Short) {
        this.writer.writeLong(v.toLong())
    }

    open fun writeBoolean(v: Boolean) {
        this.writer.writeString(v.toString())
    }

    open fun writeRawString(value: String) {
        this.writer.writeRawString(value)
    }

    fun setFirst(first: Boolean) {
        this.first = first
    }
}
