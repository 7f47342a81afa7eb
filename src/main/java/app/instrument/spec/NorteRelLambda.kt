/*
 * Supplies CreationExtras by resolving the lazy owner. It returns that owner's default creation
 * extras when the owner has a default factory, otherwise CreationExtras.Empty.
 */
package app.instrument.spec

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class NorteRelLambda(
    private val ownerProvider: Lazy<*>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading the lazy value here may trigger its initialisation, and the cast throws if the
        // value is not a ViewModelStoreOwner.
        val owner = ownerProvider.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
