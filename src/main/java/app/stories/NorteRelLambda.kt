/*
 * Supplies CreationExtras from a view model store owner, falling back to CreationExtras.Empty when
 * the owner has no default factory.
 */
package app.stories

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelLambda(private val index: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the lazy value here defers creating the owner until extras are requested.
        val value = index.value

        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
