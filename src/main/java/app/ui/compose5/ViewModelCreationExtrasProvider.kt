/*
 * Supplies view model creation extras on demand from a store owner that is resolved lazily.
 */
package app.ui.compose5

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class ViewModelCreationExtrasProvider(val storeOwnerProvider: LazyValue) : () -> CreationExtras {
    /**
     * Reads the lazy owner on each call. An owner without a default factory yields
     * CreationExtras.Empty, and a value that is not a ViewModelStoreOwner throws a
     * ClassCastException.
     */
    override fun invoke(): CreationExtras = (storeOwnerProvider.value as ViewModelStoreOwner).let { ownerProvider ->
        (ownerProvider as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
