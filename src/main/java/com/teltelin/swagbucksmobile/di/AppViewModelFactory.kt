/*
 * Builds ViewModels for ViewModelProvider from injected providers keyed by class. When no exact
 * key exists, it falls back to a subclass match.
 */
package com.teltelin.swagbucksmobile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

/**
 * A creator is just a Provider<T>, where we're expecting T to be a subclass of ViewModel (for the
 * corresponding key type).
 */
@Singleton
class AppViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // Picks the first key that is the requested class or a subclass of it, so when several
            // subclasses are registered the map's iteration order decides which one is built.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            creator.get() as T
        } catch (e: Exception) {
            Timber.d(" <> , " + e.message)
            throw RuntimeException(e)
        }
    }
}
