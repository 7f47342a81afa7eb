/*
 * Supplies view model creation extras on demand. It uses the owner's default extras when the owner
 * has a default factory, and otherwise CreationExtras.Empty.
 */
package cymenex.summary.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerLambda(val ownerProvider: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value initializes the Lazy, so the owner must be obtainable by the time this
        // runs.
        val owner = ownerProvider.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
