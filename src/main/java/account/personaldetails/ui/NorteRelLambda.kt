/*
 * Builds CreationExtras for a view model from a lazily held owner: the owner's default extras when
 * it has a default factory, otherwise CreationExtras.Empty.
 */
package account.personaldetails.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class NorteRelLambda(
    private val viewModelOwnerProvider: LazyValue,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The as-cast throws ClassCastException when the value is not a ViewModelStoreOwner.
        val viewModelStoreOwner = viewModelOwnerProvider.value as ViewModelStoreOwner
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
