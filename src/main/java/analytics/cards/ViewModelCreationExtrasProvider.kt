/*
 * Supplies CreationExtras for building a view model. These are the owner's default extras when the
 * owner has a default factory, and empty extras otherwise.
 */
package analytics.cards

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val viewModelOwnerProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when extras are first requested.
        val viewModelOwner = viewModelOwnerProvider.value
        return if (viewModelOwner is HasDefaultViewModelProviderFactory) {
            viewModelOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
