/*
 * Returns the store owner's default CreationExtras, or CreationExtras.Empty when the owner has no
 * default factory, by the same steps as CreationExtrasLambda.
 */
package app.state.listeners

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

internal class NorteRelLambda(
    private val storeOwnerProvider: LazyValue
) : () -> Any? {

    override fun invoke(): Any? {
        return ((storeOwnerProvider.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
