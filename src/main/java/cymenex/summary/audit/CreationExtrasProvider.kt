/*
 * Supplies CreationExtras on demand from a lazily resolved ViewModelStoreOwner. It returns the
 * owner's default extras when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
package cymenex.summary.audit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        ownerProvider.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
