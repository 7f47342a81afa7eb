/*
 * Returns the default CreationExtras of the lazily supplied owner when it offers a default
 * view-model factory, and CreationExtras.Empty otherwise.
 */
package newaccount

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class StoreOwnerExtras(private val ownerProvider: LazyValue) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The lazy value must be a ViewModelStoreOwner; any other object makes this cast throw
        // ClassCastException.
        val owner = ownerProvider.value as ViewModelStoreOwner
        val ownerState: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (ownerState != null) {
            val s = ownerState.defaultViewModelCreationExtras
            return s
        } else {
            val s = CreationExtras.Empty
            return s
        }
    }
}
