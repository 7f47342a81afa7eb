package app.popup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the default creation extras of the lazily resolved owner, or empty extras
 * when the owner has no default factory.
 */
class CreationExtrasProvider(val ownerProvider: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    /**
     * The owner is read only when extras are requested, not when this provider is built.
     */
    override fun invoke(): CreationExtras =
        (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
