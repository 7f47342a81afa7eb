/*
 * Supplies CreationExtras for a view model from a lazily resolved store owner. It falls back to
 * empty extras when the owner has no default factory.
 */
package app.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StoreOwnerExtrasLambda(
    private val storeProvider: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * Reading value here forces the Lazy on the first call, not at construction.
     */
    override fun invoke(): CreationExtras {
        val it = storeProvider.value
        return (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
