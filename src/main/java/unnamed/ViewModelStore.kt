package unnamed

import java.util.HashSet
import java.util.LinkedHashMap

open class ViewModelStore {

    private val viewModels: MutableMap<String, ViewModel> = LinkedHashMap()

    /**
     * Clears internal storage and notifies ViewModels that they are no longer used.
     */
    fun clear() {
        // Every stored ViewModel is cleared before the map is emptied, so each one is notified
        // before the store drops it.
        for (vm in viewModels.values) {
            vm.clear()
        }
        viewModels.clear()
    }

    /**
     * Returns the `ViewModel` mapped to the given `key` or null if there is no such `ViewModel`.
     */
    @ApiGroup(ApiGroup.Scope.LIBRARY_GROUP)
    operator fun get(key: String): ViewModel? {
        return viewModels[key]
    }

    /**
     * Returns a set containing all keys.
     */
    @ApiGroup(ApiGroup.Scope.LIBRARY_GROUP)
    fun keys(): Set<String> {
        // Returns a copy, so later puts and clears do not change the set a caller holds.
        return HashSet(viewModels.keys)
    }

    @ApiGroup(ApiGroup.Scope.LIBRARY_GROUP)
    fun put(key: String, viewModel: ViewModel) {
        // A ViewModel displaced under the same key is cleared. The newly stored one is not
        // cleared.
        val oldViewModel = viewModels.put(key, viewModel)
        oldViewModel?.clear()
    }
}
