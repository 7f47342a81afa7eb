/*
 * Supplies creation extras for a view model lookup. Each call reads the lazy owner and returns its
 * default extras when it provides a default factory, otherwise CreationExtras.Empty.
 */
package app.exd.summary2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelProvider(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = ownerProducer.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
