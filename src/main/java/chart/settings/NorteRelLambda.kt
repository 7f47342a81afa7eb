/*
 * Supplies CreationExtras from a lazily resolved ViewModelStoreOwner: the owner's default extras
 * when it implements HasDefaultViewModelProviderFactory, or CreationExtras.Empty otherwise.
 */
package chart.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelLambda(
    val ownerProvider: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reading value resolves the Lazy on the first call.
        val owner = ownerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
