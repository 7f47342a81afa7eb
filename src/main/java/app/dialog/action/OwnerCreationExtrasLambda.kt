/*
 * Produces CreationExtras for a view model from an owner that is read lazily. It returns the
 * owner's default extras when the owner also implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package app.dialog.action

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class OwnerCreationExtrasLambda(
    private val ownerProvider: LazyValue
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner at call time, and anything that is not a
        // ViewModelStoreOwner fails the cast.
        val extrasProvider =
            ownerProvider.value as ViewModelStoreOwner
        var extras: HasDefaultViewModelProviderFactory? = null
        if (extrasProvider is HasDefaultViewModelProviderFactory) {
            extras = extrasProvider
        }
        return if (extras != null) extras.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
