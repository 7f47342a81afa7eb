/*
 * Supplies view model creation extras on demand, reading the lazy owner on each call.
 */
package app.flow21

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val value: ViewModelStoreOwner = ownerProvider.value;
        // Owners with a default factory give their own default extras; any other owner gets empty
        // extras.
        return if (value is HasDefaultViewModelProviderFactory) value.defaultViewModelCreationExtras else CreationExtras.Empty;
    }
}
