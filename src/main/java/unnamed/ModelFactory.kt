/*
 * Supplies ViewModels by passing each requested class to ViewModelInstantiator; the creation
 * extras are ignored.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        ViewModelInstantiator.createViewModel(modelClass.java)
}
