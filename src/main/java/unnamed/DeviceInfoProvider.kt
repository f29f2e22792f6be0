package unnamed

import android.content.Context
import com.urbanairship.UAirship
import java.util.Locale

/**
 * Interface for providing device information.
 */
@ApiGroup(ApiGroup.Scope.LIBRARY_GROUP)
public interface DeviceInfoProvider {
    /**
     * Returns the app version.
     * @param context The application context.
     */
    public fun getAppVersion(context: Context): Long

    /**
     * Returns the locale.
     * @param context The application context.
     * @return Locale object.
     */
    public fun getLocale(context: Context): Locale

    /**
     * Returns the channel ID.
     * @return A String value of the channel ID or null if unable to retrieve
     * it.
     */
    public fun getChannelId(): String?

    /**
     * Returns the permission statuses.
     */
    public suspend fun getPermissionStatuses(): Map<DevicePermission, DevicePermissionStatus>

    /**
     * Returns the stable contact ID, which may be null.
     */
    public suspend fun getStableContactId(): String?

    /**
     * Returns the platform this is running on.
     * @return Value of the platform.
     */
    public fun getPlatform(): String


    /**
     * Returns the current app version.
     */
    public fun getCurrentAppVersion(): Long

    /**
     * Determine if notifications are opted in.
     *
     * @return `true` if opted in, otherwise `false`.
     */
    public fun areNotificationsOptedIn(): Boolean

    /**
     * Determines if the given privacy feature is enabled.
     *
     * @param features The privacy features.
     * @return `true` if the feature is enabled, otherwise `false`.
     */
    public fun isEnabled(features: Int): Boolean

    /**
     * Returns the channel tags.
     */
    public fun getTags(): Set<String>

    /**
     * Returns a provider for the given context.
     */
    public suspend fun getProvider(context: Context): DeviceInfoProvider


    public companion object {
        /**
         * Reads UAirship.shared() when called. The bound references such as channel::id and
         * channel::tags keep those objects and read the current value on each call. The platform
         * string is converted once here and does not change afterwards.
         */
        public fun createDeviceInfo(): DeviceInfoProvider {
            val pushManager = UAirship.shared().pushManager
            val privacyManager = UAirship.shared().privacyManager
            val channel = UAirship.shared().channel
            val metrics = UAirship.shared().applicationMetrics
            return NotificationPermissionsProvider(
                pushManager::areNotificationsOptedIn,
                privacyManager::isEnabled,
                channel::tags,
                channel::id,
                metrics::getCurrentAppVersion,
                UAirship.shared().permissionsManager,
                UAirship.shared().contact::stableContactId,
                PlatformTypes.asString(UAirship.shared().platformType),
                UAirship.shared().localeManager
            )
        }
    }
}
