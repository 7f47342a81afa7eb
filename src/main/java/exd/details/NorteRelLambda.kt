/*
 * Supplies CreationExtras from a lazily resolved ViewModelStoreOwner: its default extras when it
 * also provides a default factory, otherwise CreationExtras.Empty.
 */
package exd.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelLambda(private val storeOwnerProvider: Lazy<Any>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A value that is not a ViewModelStoreOwner throws ClassCastException.
        val storeOwner = storeOwnerProvider.value as ViewModelStoreOwner
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
