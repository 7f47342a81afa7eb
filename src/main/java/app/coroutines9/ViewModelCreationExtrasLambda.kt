package app.coroutines9

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves creation extras from the owner's default view model factory.
 */
class ViewModelCreationExtrasLambda(
    val ownerProvider: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    /**
     * Returns the owner's default creation extras, or empty extras when it has none.
     */
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when the extras are requested.
        val owner = ownerProvider.value
        // Owners without a default factory get empty extras instead of failing.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
