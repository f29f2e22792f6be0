/*
 * Declares suspending write, remove, read and clear operations over typed preference keys.
 * getPreference yields a Flow that falls back to a default, while getFirstPreference returns one
 * value and may throw NoSuchElementException.
 */
package com.nortafen.m2m.internal.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

internal interface IPreferenceDataStoreAPI {
    suspend fun <T> putPreference(key: Preferences.Key<T>, value: T)
    suspend fun <T> removePreference(key: Preferences.Key<T>)
    @Throws(NoSuchElementException::class)
    suspend fun <T> getFirstPreference(key: Preferences.Key<T>, defaultValue: T): T?
    suspend fun <T> getPreference(
        key: Preferences.Key<T>,
        defaultValue: T
    ): Flow<T>
    suspend fun <T> clearAllPreference()
}
