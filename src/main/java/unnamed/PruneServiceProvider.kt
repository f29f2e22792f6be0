/*
 * Supplies a DataStorePruneService by asking the wrapped provider each time it is invoked.
 */
package unnamed

/**
 * Provider for [DataStorePruneService].
 */
class PruneServiceProvider(
  private val dataStorePruneServiceProvider: DataStorePruneService.Provider
) : () -> DataStorePruneService {
  override fun invoke(): DataStorePruneService {
    return dataStorePruneServiceProvider.pruneService()
  }
}
