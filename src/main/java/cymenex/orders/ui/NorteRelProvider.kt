/*
 * Supplies creation extras for a view model by resolving the lazy store owner and reading its
 * default extras.
 */
package cymenex.orders.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner: ViewModelStoreOwner = viewModelLazy.value
        // Owners without a default factory yield empty extras.
        val viewModelStoreOwner = owner as? HasDefaultViewModelProviderFactory ?: return CreationExtras.Empty
        return viewModelStoreOwner.defaultViewModelCreationExtras
    }
}
