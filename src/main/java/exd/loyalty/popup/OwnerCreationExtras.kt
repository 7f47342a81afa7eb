package exd.loyalty.popup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The owner is resolved only when the extras are requested, not when this object is built.
 */
class OwnerCreationExtras(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    /**
     * Returns the owner's default view model creation extras, or empty creation extras
     * when the owner has no default view model provider factory.
     */
    override fun invoke(): CreationExtras {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
