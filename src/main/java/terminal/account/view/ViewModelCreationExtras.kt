/*
 * Produces view-model creation extras from a lazily resolved owner. It returns the owner's default
 * extras when the owner supplies a default factory, and CreationExtras.Empty otherwise.
 */
package terminal.account.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtras(val ownerProducer: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value forces the Lazy on the first invoke, so the owner is resolved here rather
        // than at construction.
        val viewModelStoreOwner: ViewModelStoreOwner = ownerProducer.value
        val vmFactoryOwner: HasDefaultViewModelProviderFactory? =
            viewModelStoreOwner as? HasDefaultViewModelProviderFactory

        if (vmFactoryOwner != null) {
            return vmFactoryOwner.defaultViewModelCreationExtras
        }

        return CreationExtras.Empty
    }
}
