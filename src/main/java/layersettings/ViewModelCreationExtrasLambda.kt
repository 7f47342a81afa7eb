/*
 * Supplies creation extras from a lazily resolved owner. Owners that offer a default factory give
 * their default extras, and others get CreationExtras.Empty.
 */
package layersettings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class ViewModelCreationExtrasLambda(
    private val viewModelStoreOwnerProvider: LazyValue
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Resolves the owner on each call. The cast throws if the value is not a
        // ViewModelStoreOwner.
        val owner = viewModelStoreOwnerProvider.getValue() as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
