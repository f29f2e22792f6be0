/*
 * Represents the outcome of applying a snapshot as a sealed result, either Success or Conflict;
 * apply() does nothing on Success.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException

sealed class SnapshotApplyResult {

  abstract fun isSuccess(): Boolean

  @Throws(SnapshotApplyConflictException::class)
  abstract fun apply()

  class Conflict(
    val snapshot: Snapshot
  ) : SnapshotApplyResult() {
    override fun isSuccess() = false

    @Throws(SnapshotApplyConflictException::class)
    override fun apply() {
      // Conflict disposes the snapshot first, then throws the exception that carries it.
      snapshot.dispose()
      throw SnapshotApplyConflictException(snapshot)
    }
  }

  object Success : SnapshotApplyResult() {
    override fun isSuccess() = true

    override fun apply() {
      // Nothing to do
    }
  }
}
