/*
 * Supplies ViewModel creation extras from a lazily resolved owner, reading it on each call and
 * falling back to CreationExtras.Empty when the owner has no default factory.
 */
package app.flow21

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the creation extras for ViewModel creation.
 */
class CreationExtrasProvider(
    private val viewModelOwnerProvider: Lazy<*>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner: ViewModelStoreOwner = viewModelOwnerProvider.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
