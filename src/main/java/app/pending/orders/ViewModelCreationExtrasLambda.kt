package app.pending.orders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class ViewModelCreationExtrasLambda(val viewModelLazy: LazyValue<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Reading value initialises the owner; one without a default factory gets empty extras.
     */
    override fun invoke(): CreationExtras = (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
