/*
 * Supplies the creation extras for a ViewModel lookup. The owner is read lazily, so it is resolved
 * only when the extras are requested.
 */
package app.cymenex.ui2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val viewModelStoreOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = viewModelStoreOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners that have no default factory get empty extras.
            CreationExtras.Empty
        }
    }
}
