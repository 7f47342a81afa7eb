/*
 * Supplies ViewModel CreationExtras as a function, taking the owner's default extras; the owner is
 * only resolved on the first invoke, not at construction.
 */
package app.rateapp.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class NorteRelProvider(
    private val storeOwnerProvider: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = storeOwnerProvider.value
        // Only owners that also provide a default factory carry default extras; any other owner
        // yields Empty.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
