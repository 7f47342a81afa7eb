/*
 * Supplies creation extras for a view model from a lazily provided owner. It returns the owner's
 * default extras when the owner has a default factory, otherwise CreationExtras.Empty.
 */
package ordermodal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

public class ViewModelCreationExtrasLambda(val viewModelStoreOwnerProvider: LazyValue) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The cast throws if the lazy value is not a ViewModelStoreOwner.
        val value = viewModelStoreOwnerProvider.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory = value as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }

}
