/*
 * Supplies view model creation extras on demand from a lazily held owner. It returns that owner's
 * defaults when it has a default factory, otherwise CreationExtras.Empty.
 */
package app.composeui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class CreationExtrasLambda(val valueProvider: LazyValue) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null value gives CreationExtras.Empty; a non-null value that is not a
        // ViewModelStoreOwner makes the cast throw.
        val viewModelStoreOwner = valueProvider.value as ViewModelStoreOwner?
        val defaultCreationExtras =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        return defaultCreationExtras
    }
}
