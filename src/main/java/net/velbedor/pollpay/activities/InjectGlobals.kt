/*
 * Resolves a ServiceGlobals from Koin through the component, using the name, the optional scope
 * and the parameter supplier.
 */
package net.velbedor.pollpay.activities

import android.content.ComponentCallbacks
import net.velbedor.pollpay.di.ServiceGlobals
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.scope.Scope

class InjectGlobals(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: () -> Any
) : Function0<Any> {
    /**
     * Nothing is stored here, so each call resolves again, and the result is typed Any.
     */
    override fun invoke() = callbacks.getKoin().instanceRegistry.resolve(
        InstanceRequest(name, ServiceGlobals::class, scope, parameters)
    )
}
