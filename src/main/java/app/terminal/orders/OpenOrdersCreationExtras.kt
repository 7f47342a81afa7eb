package app.terminal.orders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OpenOrdersCreationExtras(
    private val parentFragment: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * Read on every call; owners without default extras get CreationExtras.Empty instead.
     */
    override fun invoke(): CreationExtras = parentFragment.value.let {
        if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
