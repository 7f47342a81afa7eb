/*
 * Supplies creation extras lazily. Reading owner.value creates the owner if needed, and an owner
 * without HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
 */
package currencies.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
