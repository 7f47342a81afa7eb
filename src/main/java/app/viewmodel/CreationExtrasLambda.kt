package app.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the default creation extras of the lazily resolved store owner,
 * or empty extras when the owner provides no default factory.
 */
internal class CreationExtrasLambda(
    private val storeOwnerProvider: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * The lazy owner is resolved on the first call, not at construction.
     */
    override fun invoke(): CreationExtras {
        return (storeOwnerProvider.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
