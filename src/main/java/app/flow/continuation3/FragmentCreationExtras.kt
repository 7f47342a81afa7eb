/*
 * Supplies creation extras for a view model: the provided owner's default extras when it has a
 * default factory, and CreationExtras.Empty otherwise.
 */
package app.flow.continuation3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class FragmentCreationExtras(
    private val ownerProvider: LazyValue,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The cast throws if the provided value is not a ViewModelStoreOwner, including when it is
        // null.
        val owner = ownerProvider.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
