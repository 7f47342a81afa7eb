/*
 * Supplies CreationExtras by resolving the store owner lazily on every call, and falls back to
 * CreationExtras.Empty when the owner offers no default provider factory.
 */
package app.tiers2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

internal class ViewModelCreationExtrasSupplier(
    private val storeOwnerProvider: LazyValue,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = storeOwnerProvider.getValue() as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
