/*
 * Gives the owner's default creation extras when the lazily resolved owner has a default factory,
 * and empty extras otherwise.
 */
package exd.optin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(val ownerProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

  override fun invoke(): CreationExtras = (ownerProvider.value as? HasDefaultViewModelProviderFactory)
    ?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty

}
