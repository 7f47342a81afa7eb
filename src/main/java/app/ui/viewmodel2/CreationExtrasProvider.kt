/*
 * Supplies CreationExtras for a ViewModel owner resolved lazily: the owner's default extras if it
 * has a default factory, else CreationExtras.Empty.
 */
package app.ui.viewmodel2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val viewModelOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // Reading the Lazy here resolves the owner, so it need not exist when this provider is
        // built.
        val viewModelStoreOwner = viewModelOwner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            // Uses the owner's default extras when it provides a default factory
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
