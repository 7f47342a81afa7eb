/*
 * Supplies CreationExtras for building a ViewModel. It returns the store owner's default extras,
 * or CreationExtras.Empty when the owner has no default factory.
 */
package app.pricealert.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class ViewModelCreationExtrasProvider(
    private val storeOwnerProvider: LazyValue
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // This reads the lazy value on every call, and a payload that is not a ViewModelStoreOwner
        // throws a ClassCastException.
        val payload = storeOwnerProvider.value as ViewModelStoreOwner
        val owner = payload as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
