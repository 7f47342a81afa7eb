/*
 * Gives the CreationExtras for a lazily resolved ViewModelStoreOwner: the owner's default extras
 * when it also has a default factory, otherwise CreationExtras.Empty.
 */
package adapter.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtras(val storeProvider: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value resolves the Lazy, and a value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        val value = storeProvider.value as ViewModelStoreOwner
        val factory = value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
