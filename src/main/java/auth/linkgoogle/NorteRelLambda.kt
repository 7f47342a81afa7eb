/*
 * Supplies CreationExtras from a lazily resolved owner. It uses the owner's default extras, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package auth.linkgoogle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelLambda(
    val ownerProvider: Lazy<*>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value forces the lazy; if the value is not a ViewModelStoreOwner, the cast
        // throws.
        val value = ownerProvider.value as ViewModelStoreOwner
        return (value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
