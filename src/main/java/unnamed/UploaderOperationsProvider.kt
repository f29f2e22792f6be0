/*
 * Supplies DataStoreUploaderOperations by delegating to the wrapped provider on every invocation,
 * without holding the result between calls.
 */
package unnamed

/**
 * Provider for [DataStoreUploaderOperations].
 */
class UploaderOperationsProvider(
  private val dataStoreUploaderOperationsProvider: DataStoreUploaderOperations.Provider
) : () -> DataStoreUploaderOperations {
  override fun invoke(): DataStoreUploaderOperations {
    return dataStoreUploaderOperationsProvider.uploaderOperations()
  }
}
