/*
 * Resolves the provided owner and returns its default view model creation extras if it has a
 * default factory; any other owner gets the empty extras.
 */
package app.flow.continuation3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class OwnerCreationExtras(
    private val ownerProvider: LazyValue,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The cast fails with an exception for a null or non-owner value.
        val owner = ownerProvider.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
