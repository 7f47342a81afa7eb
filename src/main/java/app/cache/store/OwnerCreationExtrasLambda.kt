/*
 * Supplies creation extras on demand. Reading the lazy owner creates it, and a missing default
 * factory yields CreationExtras.Empty.
 */
package app.cache.store

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val hasDefault = owner.value as? HasDefaultViewModelProviderFactory
        val extras = hasDefault?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }
}
