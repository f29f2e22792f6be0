/*
 * Stores a publisher user id in the preference data store and re-runs service initialisation when
 * the id differs from the stored one. setPublisherUserId returns at once, and the work runs on a
 * GlobalScope coroutine. That coroutine reads the stored id (empty string as default), compares it
 * with the new one, and writes the new id. It then calls M2MServiceUtil.startInit, whose success
 * and failure callbacks only log.
 */
package com.nortafen.m2m.internal.data

import com.nortafen.m2m.internal.M2MServiceUtil
import com.nortafen.m2m.internal.State
import com.nortafen.m2m.internal.log.Log
import com.nortafen.m2m.internal.preferences.PreferenceDataStoreConstants
import com.nortafen.m2m.internal.preferences.PreferenceDataStoreHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class PublisherUserIdPreference {

    companion object {
        const val TAG = "PublisherUserIdPreference"

        internal fun setPublisherUserId(publisherUserId: String) {
            val preferenceHelper = PreferenceDataStoreHelper(State.singleton().context)

            GlobalScope.launch {
                val existingPublisherUserId = preferenceHelper.getPreference(
                    key = PreferenceDataStoreConstants.publisherUserIdKey,
                    defaultValue = ""
                ).first()

                Log.debug(
                    TAG,
                    "old publisher userId:${existingPublisherUserId} new publisherID:${publisherUserId}"
                )

                // An unchanged id ends the coroutine here, so repeated calls with the same id
                // never trigger init.
                if (existingPublisherUserId == publisherUserId) {
                    Log.debug(TAG, "publisher user id hasn't change, nothing to do.")
                    return@launch
                }

                Log.debug(TAG, "publisher user id not set or changed, has to force init.")

                // The id is persisted before startInit runs, so a later call with the same id is
                // skipped even if this init fails.
                preferenceHelper.putPreference(
                    key = PreferenceDataStoreConstants.publisherUserIdKey,
                    value = publisherUserId
                )

                M2MServiceUtil.startInit(State.singleton().context, {
                    Log.debug(TAG, "publisher Successful force init.")
                }
                ) {
                    Log.debug(TAG, "publisher failure in force init.")
                }
            }
        }
    }
}
