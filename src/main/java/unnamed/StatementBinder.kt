/*
 * Records every value bound to an SQLite program in a list instead of sending it to a database.
 * Each typed bind method funnels into bindValue, which stores the value in the slot for its
 * 1-based index.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteProgram

/**
 * An implementation of the [SupportSQLiteProgram] interface which records all the bindings.
 */
class StatementBinder : SupportSQLiteProgram {
    val bindings: MutableList<Any?> = ArrayList()
    override fun bindNull(index: Int) {
        bindValue(index, null)
    }

    override fun clearBindings() {
        bindings.clear()
    }

    override fun bindDouble(index: Int, value: Double) {
        bindValue(index, value)
    }

    override fun bindLong(index: Int, value: Long) {
        bindValue(index, value)
    }

    override fun bindString(index: Int, value: String) {
        bindValue(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        bindValue(index, value)
    }

    fun bindValue(index1: Int, value: Any?) {
        val index = index1 - 1 // zero index from passed index1 value
        // Pads with nulls up to the slot, so binding index 3 into an empty list adds three nulls
        // and then sets position 2; unbound gaps stay null, and an index below 1 gives a negative
        // slot that set rejects with an exception.
        if (index >= bindings.size) {
            for (i in bindings.size..index) {
                bindings.add(null)
            }
        }
        bindings[index] = value
    }

    override fun close() {
        // no-op
    }
}
