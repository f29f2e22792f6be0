/*
 * Declares one Koin module wiring the app's services, all singletons except analytics, and exposes
 * it through koinModules.
 */
package net.velbedor.pollpay.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.dsl.module.module

private val coreModule = module {
        // Factory, so each injection repeats the lookup; a Context must already be resolvable from
        // the container.
        factory {
                FirebaseAnalytics.getInstance(get<Context>())
        }
        single {
                ServiceCache(get<Context>())
        }
        single {
                ServiceGlobals()
        }
        single {
                ServicePreferences(get<Context>())
        }
        single {
                ServiceServer.create()
        }
        single {
                ServiceThreading()
        }
        single {
                ServiceTracking()
        }
        single {
                ServiceUser()
        }
        single {
                ServiceWeb(get<Context>())
        }
}

/**
 * The getter builds a new list on each read, holding the same module.
 */
val koinModules
        get() = listOf(coreModule)
