/*
 * Keeps the device's current locale language tag in memory and in the private shared preferences
 * file "m2m_keywords", so callers can tell whether the locale changed since the last save.
 * getLanguage loads the stored tag lazily, and loadLanguage saves the current tag when nothing is
 * stored yet. hasLanguageChanged compares the cached value with the current default locale and
 * then overwrites both.
 */
package com.nortafen

import android.content.Context
import com.nortafen.m2m.internal.State
import java.util.Locale

object UserLanguage {

    const val LANGUAGE_KEY   = "language"

    private var cachedLanguage: String? = null

    fun hasLanguageChanged(): Boolean {
        // The comparison is case-sensitive. If nothing was loaded yet, the null cache differs from
        // any tag, so the result is true.
        var hasChanged=cachedLanguage.equals(Locale.getDefault().toLanguageTag(), false).not()
        // Saving after the comparison means a second call returns false until the locale changes
        // again.
        saveLanguage()
        return hasChanged
    }

    fun getLanguage(): String? {
        if(cachedLanguage==null){
            loadLanguage()
        }
        return cachedLanguage
    }

    fun loadLanguage(){
        if(cachedLanguage==null){
            try {
                val settings = State.k0().e().getSharedPreferences("m2m_keywords", Context.MODE_PRIVATE)
                cachedLanguage   = settings.getString(LANGUAGE_KEY, null)
                if(cachedLanguage == null){
                    // On first run nothing is stored, so the current tag becomes the baseline.
                    saveLanguage()
                }
            }
            catch(e:Exception) {
                // A failure here leaves the cache null, so the next getLanguage call retries.
                e.printStackTrace()
            }
        }
    }

    fun saveLanguage() {
        // The cache is set before the write, so the in-memory value updates even if storing fails.
        cachedLanguage=Locale.getDefault().toLanguageTag()
        try {
            val settings = State.k0().e().getSharedPreferences("m2m_keywords", Context.MODE_PRIVATE)
            // commit writes synchronously on the calling thread.
            settings.edit().putString(LANGUAGE_KEY, cachedLanguage).commit()
        }
        catch(e:Exception) {
            e.printStackTrace()
        }
    }

}
