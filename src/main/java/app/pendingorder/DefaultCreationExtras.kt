/*
 * Resolves the lazy value as a ViewModelStoreOwner and returns its default creation extras when it
 * also has a default factory, otherwise CreationExtras.Empty; any other value type fails the cast.
 */
package app.pendingorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

internal class DefaultCreationExtras(
    private val viewModelLazy: LazyValue
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val value = viewModelLazy.value as ViewModelStoreOwner
        (value as? HasDefaultViewModelProviderFactory)?.let {
            return it.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
