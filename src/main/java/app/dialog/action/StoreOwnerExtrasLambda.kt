/*
 * Resolves a lazily held ViewModelStoreOwner and returns its defaultViewModelCreationExtras when
 * it is also a HasDefaultViewModelProviderFactory. Any other owner gets CreationExtras.Empty.
 */
package app.dialog.action

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class StoreOwnerExtrasLambda(
    private val ownerProvider: LazyValue
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy value is read on each invoke, and a non-ViewModelStoreOwner value throws at
        // this cast.
        val extrasProvider =
            ownerProvider.value as ViewModelStoreOwner
        var extras: HasDefaultViewModelProviderFactory? = null
        if (extrasProvider is HasDefaultViewModelProviderFactory) {
            extras = extrasProvider
        }
        return if (extras != null) extras.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
