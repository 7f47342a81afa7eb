/*
 * Produces CreationExtras for a ViewModel lookup and reads the store owner from the LazyValue on
 * every call.
 */
package app.state.listeners

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

internal class CreationExtrasLambda(
    private val storeOwnerProvider: LazyValue
) : () -> Any? {

    override fun invoke(): Any? {
        // Throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
        val storeOwner = storeOwnerProvider.value as ViewModelStoreOwner
        val extendedOwner = storeOwner as? HasDefaultViewModelProviderFactory
        // Owners without a default factory get CreationExtras.Empty instead of null.
        return extendedOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
