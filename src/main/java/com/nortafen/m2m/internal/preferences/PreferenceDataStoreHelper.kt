/*
 * Gives every Context one Preferences DataStore, held in a file named M2M_PREFERENCES, through a
 * shared property delegate.
 */
package com.nortafen.m2m.internal.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore("M2M_PREFERENCES")
