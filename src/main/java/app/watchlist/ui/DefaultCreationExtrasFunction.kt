/*
 * Supplies CreationExtras for a view model lookup: the lazily produced owner's default extras when
 * it has a default factory, otherwise CreationExtras.Empty.
 */
package app.watchlist.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class DefaultCreationExtrasFunction(
    private val ownerProducer: Lazy<*>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The unchecked cast throws if the produced value is not a ViewModelStoreOwner.
        val owner = ownerProducer.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
