/*
 * Supplies view model creation extras on demand: the lazy owner is read only when invoked, and an
 * owner without a default factory yields CreationExtras.Empty.
 */
package rateapp.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StoreOwnerExtrasProvider(private val storeOwnerProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val viewModelStoreOwner = storeOwnerProvider.value
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
