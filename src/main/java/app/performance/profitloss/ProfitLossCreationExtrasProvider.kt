/*
 * Supplies the creation extras used to build a view model, resolving the lazily held owner only
 * when the extras are requested.
 */
package app.performance.profitloss

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ProfitLossCreationExtrasProvider(
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        // An owner without a default factory gets CreationExtras.Empty instead of failing.
        return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }
}
