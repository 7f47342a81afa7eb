/*
 * Produces the CreationExtras used to create a ViewModel, reading the store owner from the lazy
 * provider on every call.
 */
package ralsarex.lambda

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class DefaultCreationExtras(val storeOwnerProvider: LazyValue) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = this.storeOwnerProvider.getValue() as ViewModelStoreOwner
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }

        // Owners without a default view model factory fall back to empty extras.
        return CreationExtras.Empty
    }
}
