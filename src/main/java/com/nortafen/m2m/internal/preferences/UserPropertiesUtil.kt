/*
 * Compares the UserProperties JSON saved in the DataStore with the current UserProperties and,
 * when they differ, saves the new JSON and starts a fresh M2M init. The check runs in a
 * GlobalScope coroutine, so callers get no result and it finishes after they return.
 */
package com.nortafen.m2m.internal.preferences

import android.content.Context
import com.nortafen.UserProperties
import com.nortafen.m2m.internal.M2MServiceUtil
import com.nortafen.m2m.internal.State
import com.nortafen.m2m.internal.data.M2MError
import com.nortafen.m2m.internal.log.Log
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class UserPropertiesUtil {

    companion object {

        /**
         * Checks if the UserProperties are changed and, if so, stores the new values and forces a new init.
         */
        fun checkPropertiesAreDifferent() {
            // With no context in State the whole check is skipped.
            if (State.singleton().context != null) {
                val context: Context = State.singleton().context
                val preferenceDataStoreHelper = PreferenceDataStoreHelper(context)

                GlobalScope.launch {
                    // Takes the first stored value, or "{}" when nothing has been saved yet.
                    val oldUserPropertiesJsonString =
                        preferenceDataStoreHelper.getPreference(UserPropertiesConstants.preferencesJsonKey, "{}").first()
                    // Re-serialising puts the stored text into JSONObject's own string form before
                    // the comparison; stored text that is not valid JSON throws here and ends the
                    // coroutine.
                    val oldPreferenceJson = JSONObject(oldUserPropertiesJsonString).toString()

                    val userPropertiesObject = UserProperties
                    val newUserProperties = userPropertiesObject.toJson().toString()

                    // Equal strings mean nothing changed, so there is no write and no init.
                    if (oldPreferenceJson == newUserProperties) return@launch

                    Log.a(
                        "UserProperties",
                        "different values needs to update " +
                                "properties: old:" + oldPreferenceJson + " new:" + userPropertiesObject.toJson()
                    )

                    val inputValue: String = userPropertiesObject.toJson().toString()
                    // Because the new JSON is saved before init, a later check with the same
                    // properties returns early.
                    preferenceDataStoreHelper.putPreference(UserPropertiesConstants.preferencesJsonKey, inputValue)

                    // Both callbacks only write a log line with the outcome.
                    M2MServiceUtil.startInit(
                        State.singleton().context,
                        ::logForceInitSuccess,
                        ::logForceInitFailure
                    )
                }
            }
        }

        private fun logForceInitSuccess() {
            Log.a("PublisherUserIdPreference", "publisher Successful force init.")
        }

        private fun logForceInitFailure(m2MError: M2MError) {
            Log.a("PublisherUserIdPreference", "publisher failure in force init.")
        }
    }
}
