// Stand-in for Koin 1.x's module DSL (see org/koin/Koin.kt): `module { single { … } factory { … } }`,
// with `get<T>()` inside a definition resolving T from the running context.
package org.koin.dsl.module

import org.koin.core.Definition
import org.koin.core.InstanceRegistry
import org.koin.standalone.StandAloneContext
import kotlin.reflect.KClass

class Module(private val body: ModuleDefinition.() -> Unit) {
    fun declare(registry: InstanceRegistry) = ModuleDefinition(registry).body()
}

class ModuleDefinition(val registry: InstanceRegistry) {
    inline fun <reified T : Any> single(name: String = "", noinline definition: () -> T) = add(T::class, true, definition)

    inline fun <reified T : Any> factory(name: String = "", noinline definition: () -> T) = add(T::class, false, definition)

    fun add(type: KClass<*>, single: Boolean, definition: () -> Any) {
        registry.definitions += Definition(type, single, definition)
    }

    inline fun <reified T : Any> get(name: String = ""): T = StandAloneContext.koinContext.get(T::class, name)
}

fun module(body: ModuleDefinition.() -> Unit) = Module(body)
