/*
 * Supplies CreationExtras on demand: it resolves the lazy owner only when invoked, then returns
 * the owner's default extras if it provides a default factory, and empty extras otherwise.
 */
package app.ui.sheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val storeOwnerProvider: Lazy<*>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // An unchecked cast, so a lazy value that is not a ViewModelStoreOwner throws
        // ClassCastException here.
        val storeOwner = storeOwnerProvider.value as ViewModelStoreOwner
        val withDefaultProperties = storeOwner as? HasDefaultViewModelProviderFactory

        return withDefaultProperties?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
