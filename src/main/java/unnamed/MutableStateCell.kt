/*
 * Wraps a MutableStateFlow; update reruns block until compareAndSet succeeds against the value
 * block read, so block may run several times under concurrent writers.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MutableStateCell<T>(
    initialValue: T
) {
    private val mutableState = MutableStateFlow(initialValue)

    val value get() = mutableState.value
    val state = mutableState.asStateFlow()

    fun update(
        block: (T) -> T
    ) {
        while (true){
            val oldValue = mutableState.value
            val newValue = block(oldValue)
            if(mutableState.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }
}
