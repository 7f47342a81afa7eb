/*
 * Supplies creation extras for a view model: the owner's default extras when it has a default
 * factory, otherwise the empty extras.
 */
package cymenex.events.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelProvider(private val viewModelStoreOwnerProvider: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is only resolved here, when extras are requested.
        val owner = viewModelStoreOwnerProvider.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
