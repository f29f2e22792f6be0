// Stand-in for Koin 1.x's standalone API (see org/koin/Koin.kt): a KoinComponent takes its
// dependencies from the started context, lazily on first use.
package org.koin.standalone

import org.koin.core.KoinContext
import org.koin.dsl.module.Module

interface KoinComponent

inline fun <reified T : Any> KoinComponent.inject(name: String = ""): Lazy<T> =
    lazy { StandAloneContext.koinContext.get(T::class, name) }

inline fun <reified T : Any> KoinComponent.get(name: String = ""): T = StandAloneContext.koinContext.get(T::class, name)

object StandAloneContext {
    var koinContext: KoinContext
        get() = org.koin.core.StandAloneContext.koinContext
        set(value) { org.koin.core.StandAloneContext.koinContext = value }

    fun startKoin(modules: List<Module>, androidContext: Any? = null): KoinContext =
        KoinContext(modules, androidContext).also { koinContext = it }
}
