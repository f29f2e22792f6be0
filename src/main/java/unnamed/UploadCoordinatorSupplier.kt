/*
 * Wraps a provider as a function that returns the provider's result on each call.
 */
package unnamed

class UploadCoordinatorSupplier(
  private val uploadCoordinatorServiceProvider: UploadCoordinatorService.Provider
) : () -> UploadCoordinatorService {
  override fun invoke(): UploadCoordinatorService {
    return uploadCoordinatorServiceProvider.provide()
  }
}
