/*
 * Supplies view model creation extras from a lazily resolved store owner, falling back to empty
 * extras.
 */
package account.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(
    val viewModelOwnerProvider: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner on the first call, not when this object is
        // constructed.
        val owner = viewModelOwnerProvider.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
