// Stand-in for Koin 1.x (org.koin:koin-core / koin-android; no registry here serves 1.x): the
// members OLD calls. Modules declare singles and factories by type; a context resolves each
// request by the requested type (a definition whose type is that type or a subtype), builds a
// single once and a factory on each request. startKoin registers the Application as Context.
package org.koin.core

import kotlin.reflect.KClass

class KoinContext(modules: List<org.koin.dsl.module.Module>, androidContext: Any?) {
    val instanceRegistry = InstanceRegistry(this)

    init {
        if (androidContext != null) {
            instanceRegistry.definitions += Definition(androidContext::class, true) { androidContext }
        }
        modules.forEach { it.declare(instanceRegistry) }
    }

    fun <T : Any> get(clazz: KClass<T>, name: String = ""): T {
        @Suppress("UNCHECKED_CAST")
        return instanceRegistry.resolve(org.koin.core.instance.InstanceRequest(name, clazz, null, { Unit })) as T
    }
}

class Definition(val type: KClass<*>, val single: Boolean, val create: () -> Any) {
    var instance: Any? = null
}

class InstanceRegistry(private val context: KoinContext) {
    val definitions = mutableListOf<Definition>()

    fun resolve(request: org.koin.core.instance.InstanceRequest): Any {
        val matches = definitions.filter { request.clazz.java.isAssignableFrom(it.type.java) }
        val definition = matches.firstOrNull { it.type == request.clazz } ?: matches.singleOrNull()
            ?: throw IllegalStateException(
                if (matches.isEmpty()) "No definition found for ${request.clazz.qualifiedName}"
                else "Several definitions match ${request.clazz.qualifiedName}")
        if (!definition.single) return definition.create()
        synchronized(definition) {
            return definition.instance ?: definition.create().also { definition.instance = it }
        }
    }
}

object StandAloneContext {
    private var current: KoinContext? = null

    var koinContext: KoinContext
        get() = current ?: throw IllegalStateException("Koin is not started: call startKoin first")
        set(value) { current = value }
}
