/*
 * Implements DeviceInfoProvider by forwarding each query to a function, value or manager given to
 * the constructor, so callers read device, permission and contact details without knowing where
 * they come from. getSnapshot gathers the same queries into a DeviceInfoSnapshot. The snapshot
 * receives the install time and the locale through lambdas that capture the Context passed to
 * getSnapshot.
 */
package unnamed

import android.content.Context
import java.util.Locale

class NotificationPermissionsProvider(
    private val notificationStatusFetcher: () -> Boolean,
    private val privacyFeatureFetcher: (Int) -> Boolean,
    private val channelTagsFetcher: () -> Set<String>,
    private val channelIdFetcher: () -> String?,
    private val versionFetcher: () -> Long,
    private val permissionsManager: PermissionsManager,
    private val contactIdFetcher: suspend () -> String?,
    private val platform: String,
    private val localeManager: LocaleManager
) : DeviceInfoProvider {
    override fun getFirstInstallTime(context: Context): Long {
        val packageUtils = context.packageName
        // Looks up this app's own package with no flags; getPackageInfo throws
        // NameNotFoundException if the package cannot be found.
        return context.packageManager.getPackageInfo(packageUtils, 0).firstInstallTime
    }

    /**
     * The context is not used here, because the locale comes only from localeManager.
     */
    override fun getLocale(context: Context): Locale = localeManager.locale

    override fun getChannelId(): String? = channelIdFetcher.invoke()

    override fun isNotificationsEnabled(): Boolean = notificationStatusFetcher.invoke()

    override fun isPrivacyFeatureEnabled(privacyFeature: Int): Boolean = privacyFeatureFetcher.invoke(privacyFeature)

    // Statuses of all configured permissions; an unresolved status counts as NOT_DETERMINED.
    override suspend fun getPermissionStatuses(): Map<Permission, PermissionStatus> = permissionsManager.configuredPermissions.associateWith { permissionsManager[it].value() ?: PermissionStatus.NOT_DETERMINED }

    override suspend fun getContactId(): String? = contactIdFetcher.invoke()

    override fun getChannelTags(): Set<String> = channelTagsFetcher.invoke()

    override fun getVersion(): Long = versionFetcher.invoke()

    override fun getPlatform(): String = platform

    /**
     * Most entries are lambdas wrapped in deferredOf, and suspendDeferredOf wraps the two
     * suspending queries. privacyFeatureChecker takes the fetcher itself because it needs a
     * feature argument.
     */
    override suspend fun getSnapshot(context: Context): DeviceInfoProvider =
        DeviceInfoSnapshot(
            firstInstallTime = deferredOf { getFirstInstallTime(context) },
            locale = deferredOf { getLocale(context) },
            privacyFeatureChecker = privacyFeatureFetcher,
            permissionsStatusesProvider = suspendDeferredOf { getPermissionStatuses() },
            contactIdProvider = suspendDeferredOf { getContactId() },
            notificationsEnabledProvider = deferredOf { isNotificationsEnabled() },
            channelTagsProvider = deferredOf { getChannelTags() },
            versionProvider = deferredOf { getVersion() },
            channelIdProvider = deferredOf { getChannelId() },
            platform = deferredOf { getPlatform() },
        )
}
