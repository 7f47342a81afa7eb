/*
 * Supplies creation extras lazily: the owner's default view-model extras when it has a default
 * factory, else empty extras.
 */
package app.navigation.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

internal class OwnerCreationExtras(private val owner: LazyValue) : () -> CreationExtras {
    /**
     * The owner is resolved only here, and a value that is not a ViewModelStoreOwner throws
     * ClassCastException.
     */
    override fun invoke() = (owner.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
