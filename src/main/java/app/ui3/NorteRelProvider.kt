package app.ui3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class NorteRelProvider(
    private val viewModelOwnerProvider: LazyValue<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner is resolved on each call; one without a default factory gets CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        val owner = viewModelOwnerProvider.getValue()
        return (owner as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelCreationExtras() ?: CreationExtras.Empty
    }
}
