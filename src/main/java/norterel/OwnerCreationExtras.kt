/*
 * Supplies CreationExtras on demand from a lazily resolved ViewModelStoreOwner, so the owner is
 * only read when invoked.
 */
package norterel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras(
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // An owner without a default factory yields CreationExtras.Empty instead of failing the
        // cast.
        val lifecycleOwner = ownerProvider.value as? HasDefaultViewModelProviderFactory ?: return CreationExtras.Empty
        return lifecycleOwner.defaultViewModelCreationExtras
    }
}
