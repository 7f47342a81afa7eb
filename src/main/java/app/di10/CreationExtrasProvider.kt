/*
 * Supplies the CreationExtras for view model creation from an owner that is resolved lazily. The
 * owner is read only when the provider is invoked.
 */
package app.di10

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        // Owners without a default factory get the empty extras instead of an exception.
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }

        return CreationExtras.Empty
    }
}
