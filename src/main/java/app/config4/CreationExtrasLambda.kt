/*
 * Supplies CreationExtras lazily, resolving the owner only when invoked and returning its default
 * creation extras if it is a HasDefaultViewModelProviderFactory.
 */
package app.config4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(val ownerProvider: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val value = ownerProvider.value
        val factory = value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        // Owners without a default factory get the empty extras rather than an error.
        return CreationExtras.Empty
    }
}
