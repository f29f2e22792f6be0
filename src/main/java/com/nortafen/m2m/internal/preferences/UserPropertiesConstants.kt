/*
 * Holds the DataStore key under which the user properties are kept as one JSON string.
 */
package com.nortafen.m2m.internal.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal object UserPropertiesConstants {
    val preferencesJsonKey: Preferences.Key<String> = stringPreferencesKey("PREFERENCES_JSON")
}
