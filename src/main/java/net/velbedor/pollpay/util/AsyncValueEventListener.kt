/*
 * Re-posts Firebase value callbacks onto the given Handler, so a subclass's asyncDataChange and
 * asyncCancelled run on that Handler's thread instead of the caller's.
 */
package net.velbedor.pollpay.util

import android.os.Handler
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

abstract class AsyncValueEventListener(private val handler: Handler) : ValueEventListener {

    abstract fun asyncCancelled(error: DatabaseError)
    abstract fun asyncDataChange(snapshot: DataSnapshot)

    /**
     * Final, so subclasses cannot skip the post to the handler.
     */
    final override fun onCancelled(error: DatabaseError) {
        handler.post { asyncCancelled(error) }
    }

    final override fun onDataChange(snapshot: DataSnapshot) {
        handler.post { asyncDataChange(snapshot) }
    }

}
