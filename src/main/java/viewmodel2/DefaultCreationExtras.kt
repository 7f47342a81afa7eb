/*
 * Supplies CreationExtras on demand: it reads the owner from source and returns its default extras
 * when the owner has a default factory, otherwise CreationExtras.Empty.
 */
package viewmodel2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtras(
    @JvmField val source: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = source.value

        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }

        return CreationExtras.Empty
    }
}
