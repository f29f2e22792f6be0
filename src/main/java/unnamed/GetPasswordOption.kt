/*
 * Builds a password credential request that carries the allowed user ids, and rebuilds one from a
 * Bundle. The public constructor packs the ids into a new Bundle through toBundle and passes that
 * Bundle as both request data and candidate query data. fromBundle reads the ids and the
 * auto-select flag back out, and keeps the given Bundle as request data.
 */
package unnamed

import android.content.ComponentName
import android.os.Bundle

/**
 * Represents the option for when the developer is requesting explicit username and password
 *
 * It contains allowed user ids [allowedUserIds].
 */
class GetPasswordOption private constructor(
    val allowedUserIds: Set<String>,
    isAutoSelectAllowed: Boolean,
    allowedProviders: Set<ComponentName>,
    requestData: Bundle,
    candidateQueryData: Bundle
) : CredentialOption(
    type = "android.credentials.TYPE_PASSWORD_CREDENTIAL",
    requestData = requestData,
    candidateQueryData = candidateQueryData,
    isSystemProviderRequired = false,
    isAutoSelectAllowed = isAutoSelectAllowed,
    allowedProviders = allowedProviders,
) {
    @JvmOverloads
    constructor(
        allowedUserIds: Set<String> = emptySet(),
        isAutoSelectAllowed: Boolean = false,
        allowedProviders: Set<ComponentName> = emptySet()
    ) : this(
        allowedUserIds,
        isAutoSelectAllowed,
        allowedProviders,
        toBundle(allowedUserIds),
        toBundle(allowedUserIds)
    )

    companion object {
        internal const val ALLOWED_USER_IDS_KEY =
            "androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS"

        @JvmStatic
        internal fun fromBundle(
            data: Bundle,
            allowedProviders: Set<ComponentName>,
            candidateQueryData: Bundle
        ): GetPasswordOption {
            // A missing key gives an empty set, and duplicate ids collapse, so [a, a] becomes {a}.
            val userIds: Set<String> =
                data.getStringArrayList(ALLOWED_USER_IDS_KEY)?.toSet() ?: emptySet()
            val isAutoSelectAllowed = data.getBoolean(
                "androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED",
                false
            )
            return GetPasswordOption(
                allowedUserIds = userIds,
                isAutoSelectAllowed = isAutoSelectAllowed,
                allowedProviders = allowedProviders,
                requestData = data,
                candidateQueryData = candidateQueryData
            )
        }

        @JvmStatic
        internal fun toBundle(allowUserIds: Set<String>): Bundle {
            val bundle = Bundle()
            // The set is copied into an ArrayList because Bundle stores string lists, not sets,
            // and the list order follows the set's iteration order.
            bundle.putStringArrayList(
                ALLOWED_USER_IDS_KEY,
                ArrayList(allowUserIds)
            )

            return bundle
        }
    }
}
