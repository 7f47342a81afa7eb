/*
 * Supplies CreationExtras for view-model creation from a lazily obtained owner. invoke reads the
 * LazyValue on each call and casts it to ViewModelStoreOwner, which throws if it is not one.
 * Owners that also implement HasDefaultViewModelProviderFactory contribute their default extras,
 * and all others get CreationExtras.Empty.
 */
package exd.transfersuccess

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class ExdNorteRelLambda(private val ownerProvider: LazyValue): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val value: ViewModelStoreOwner = ownerProvider.getValue() as ViewModelStoreOwner
        var HasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? =
            null
        if (value is HasDefaultViewModelProviderFactory) {
            HasDefaultViewModelProviderFactory = value
        }
        val creationExtras: CreationExtras
        creationExtras = if (HasDefaultViewModelProviderFactory != null) {
            HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        return creationExtras
    }
}
