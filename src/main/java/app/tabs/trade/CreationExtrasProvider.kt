/*
 * Each invoke reads the lazy value, so the owner is resolved when extras are first requested
 * rather than when this object is built.
 */
package app.tabs.trade

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves [CreationExtras] from the lazily provided [ViewModelStoreOwner],
 * falling back to [CreationExtras.Empty].
 */
class CreationExtrasProvider(
    val ownerProvider: Lazy<*>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The cast throws if the lazy value is not a ViewModelStoreOwner; owners without a default
        // factory get Empty.
        val owner = ownerProvider.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
