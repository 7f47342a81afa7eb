/*
 * Returns the default creation extras of a lazily resolved ViewModelStoreOwner. The owner is
 * resolved only when this is invoked. If the owner has no default factory, it falls back to
 * CreationExtras.Empty.
 */
package app.ui.window

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelProvider(
        private val viewModelOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = viewModelOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
