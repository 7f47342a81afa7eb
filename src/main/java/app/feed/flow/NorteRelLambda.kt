/*
 * Supplies CreationExtras by resolving the lazily held owner, which must be a ViewModelStoreOwner.
 */
package app.feed.flow

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

final class NorteRelLambda(private val ownerLazy: Lazy<*>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading value starts the lazy initialization if it has not run yet, and the cast throws
        // ClassCastException for any other type.
        val owner = ownerLazy.value as ViewModelStoreOwner
        val hasDefault = owner as? HasDefaultViewModelProviderFactory

        // CreationExtras.Empty is returned when the owner has no default factory.
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
