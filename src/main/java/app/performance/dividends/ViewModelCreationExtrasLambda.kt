/*
 * Supplies CreationExtras for view model creation. The lazy value must be a ViewModelStoreOwner or
 * the cast throws, and its default extras are used only when it is also a
 * HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty is returned.
 */
package app.performance.dividends

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class ViewModelCreationExtrasLambda(
    private val storeProvider: LazyValue
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        ((storeProvider.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

}
