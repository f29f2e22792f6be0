/*
 * Holds the typed DataStore keys: an Int key for the stored location permission level and a String
 * key for the publisher user id, both exposed through getters over the backing vals.
 */
package com.nortafen.m2m.internal.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferenceDataStoreConstants {
    val permissionsKey: Preferences.Key<Int>
        get() = PERMISSIONS_KEY
    val publisherUserIdKey: Preferences.Key<String>
        get() = PUBLISHER_USER_ID_KEY

    private val PERMISSIONS_KEY =
        intPreferencesKey("PERMISSIONS_PREFERENCE") // location permission state value
    val PUBLISHER_USER_ID_KEY =
        stringPreferencesKey("PUBLISHER_USER_ID") // publisher user id string
}
