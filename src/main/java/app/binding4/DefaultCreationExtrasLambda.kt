/*
 * Supplies CreationExtras from a lazily resolved owner, reading it only on invoke and falling back
 * to empty extras.
 */
package app.binding4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasLambda<out T : ViewModelStoreOwner>(
    private val viewModelLazy: Lazy<T?>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Null owners and owners without a default factory both become null here.
        val viewModelProviderFactory = viewModelLazy.value as? HasDefaultViewModelProviderFactory
        
        return viewModelProviderFactory
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
