/*
 * Writes each sanitized property to the data store for the current environment and user, with one
 * call per entry.
 */
package unnamed

class UserPropertiesUpdater(
  private val sanitizedProperties: Map<String, String?>,
  private val heapApi: HeapApiImpl,
  private val currentState: CurrentState
) : () -> Unit {

  override fun invoke() {
    updateUserProperties()
  }

  private fun updateUserProperties() {
    for (entry in sanitizedProperties.entries) {
      // Null values are passed on as they are, and the environment and user are read again for
      // each entry.
      heapApi.dataStoreSdkOperations.setUserProperty(
        currentState.environment.envId,
        currentState.environment.userId,
        entry.key,
        entry.value
      )
    }
  }
}
