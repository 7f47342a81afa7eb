/*
 * Supplies view model creation extras by resolving the lazy owner on each call. It uses the
 * owner's default extras when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
package app.chart.internal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NorteRelProvider(val provider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val value = provider.value
        val factory = value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
