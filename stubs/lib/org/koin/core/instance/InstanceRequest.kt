// Stand-in for Koin 1.x's instance request (see org/koin/Koin.kt): what a lookup asks for.
package org.koin.core.instance

import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class InstanceRequest(val name: String, val clazz: KClass<*>, val scope: Scope?, val parameters: () -> Any)
