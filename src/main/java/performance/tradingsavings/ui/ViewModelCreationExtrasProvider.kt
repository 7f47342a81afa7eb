/*
 * Supplies ViewModel creation extras as a function, resolving the owner lazily on each call.
 */
package performance.tradingsavings.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class ViewModelCreationExtrasProvider(
    private val ownerProvider: LazyValue
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A value that is not a ViewModelStoreOwner makes this cast throw.
        val owner = ownerProvider.getValue() as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
