/*
 * Supplies CreationExtras from a lazily resolved ViewModelStoreOwner, touching the owner only on
 * invocation; owners without a default factory yield CreationExtras.Empty.
 */
package app.exd.activation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
