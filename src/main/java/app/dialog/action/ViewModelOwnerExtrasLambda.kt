/*
 * Builds view model CreationExtras from a lazily resolved owner. It passes on the owner's default
 * extras if the owner provides a default factory, and falls back to CreationExtras.Empty when it
 * does not.
 */
package app.dialog.action

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class ViewModelOwnerExtrasLambda(
    private val ownerProvider: LazyValue
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when extras are requested, and the cast throws if it is not a
        // ViewModelStoreOwner.
        val extrasProvider =
            ownerProvider.value as ViewModelStoreOwner
        var extras: HasDefaultViewModelProviderFactory? = null
        if (extrasProvider is HasDefaultViewModelProviderFactory) {
            extras = extrasProvider
        }
        return if (extras != null) extras.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
