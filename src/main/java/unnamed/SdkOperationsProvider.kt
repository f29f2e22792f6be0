/*
 * Supplies DataStoreSdkOperations by delegating to the wrapped provider on every invocation,
 * keeping no copy of the result.
 */
package unnamed

/**
 * Provider for [DataStoreSdkOperations].
 */
class SdkOperationsProvider(
  private val dataStoreSdkOperationsProvider: DataStoreSdkOperations.Provider
) : () -> DataStoreSdkOperations {
  override fun invoke(): DataStoreSdkOperations {
    return dataStoreSdkOperationsProvider.sdkOperations()
  }
}
