/*
 * Supplies CreationExtras for a view model request by resolving the lazily held store owner only
 * when invoked and returning its default extras.
 */
package app.country.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class LazyCreationExtrasLambda(val lazyStoreOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    // Falls back to empty extras when the owner has no default factory
    override fun invoke(): CreationExtras {
        // Reading value forces the lazy owner on the first call, not at construction.
        val owner = lazyStoreOwner.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }

        return CreationExtras.Empty
    }
}
